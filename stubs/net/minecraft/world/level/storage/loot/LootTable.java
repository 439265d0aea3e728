// Stand-in for Minecraft 1.21.1's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;

public class LootTable {
    public static class Builder {
        public final JsonArray pools = new JsonArray();
    }
}
