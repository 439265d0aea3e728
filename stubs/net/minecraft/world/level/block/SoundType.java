// Stand-in for Minecraft 1.21.1's SoundType.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(), GRASS = new SoundType(),
            NETHER_ORE = new SoundType(), NETHERITE_BLOCK = new SoundType();
}
