// Stand-in for Minecraft 1.21.1's DoublePlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class DoublePlantBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    /**
     * HALF is not on its states here.
     */
    public DoublePlantBlock(Properties properties) { super(properties); }
}
