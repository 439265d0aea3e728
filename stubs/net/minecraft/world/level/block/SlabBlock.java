// Stand-in for Minecraft 1.21.1's SlabBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> TYPE = EnumProperty.create("type", SlabType.class);
    /**
     * TYPE is not on its states here.
     */
    public SlabBlock(Properties properties) { super(properties); }
}
