// Stand-in for Minecraft 1.21.1's BlockSetType.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
    /**
     * Registers nothing, unlike Minecraft.
     */
    public static BlockSetType register(BlockSetType type) { return type; }
}
