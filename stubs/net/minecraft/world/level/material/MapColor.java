// Stand-in for Minecraft 1.21.1's MapColor.
package net.minecraft.world.level.material;

/**
 * These colours hold no value, unlike Minecraft's.
 */
public class MapColor {
    public static final MapColor WOOD = new MapColor(), PLANT = new MapColor(), NETHER = new MapColor(),
            COLOR_ORANGE = new MapColor(), COLOR_YELLOW = new MapColor();
}
