// Stand-in for Minecraft 1.21.1's Sheets.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Set<WoodType> WOOD_TYPES = new LinkedHashSet<>();

    /**
     * Only records the type; Minecraft also makes sign materials.
     */
    public static void addWoodType(WoodType woodType) { WOOD_TYPES.add(woodType); }
}
