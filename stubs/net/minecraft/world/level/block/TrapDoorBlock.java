// Stand-in for Minecraft 1.21.1's TrapDoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;

public class TrapDoorBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    /**
     * None of these properties reach its states here.
     */
    public TrapDoorBlock(BlockSetType type, Properties properties) { super(properties); }
}
