// Stand-in for Minecraft 1.21.1's FenceGateBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;

public class FenceGateBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty IN_WALL = BooleanProperty.create("in_wall"), OPEN = BlockStateProperties.OPEN;
    /**
     * None of these properties reach its states here.
     */
    public FenceGateBlock(WoodType type, Properties properties) { super(properties); }
}
