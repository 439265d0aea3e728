// Stand-in for Minecraft 1.21.1's LootTable.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public record Builder(String json) { }
}
