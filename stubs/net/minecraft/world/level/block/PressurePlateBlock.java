// Stand-in for Minecraft 1.21.1's PressurePlateBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class PressurePlateBlock extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    /**
     * POWERED is not on its states here.
     */
    public PressurePlateBlock(BlockSetType type, Properties properties) { super(properties); }
}
