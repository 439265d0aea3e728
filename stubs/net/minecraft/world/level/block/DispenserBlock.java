// Stand-in for Minecraft 1.21.1's DispenserBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DispenserBlock extends Block {
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
    private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();
    public DispenserBlock(Properties properties) { super(properties); }

    /**
     * Adds only facing; Minecraft's dispenser also has a triggered property.
     */
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item.asItem(), behavior); }

    /** Stand-in hook: fires the behaviour for the slot's item; returns the new slot. */
    public ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack slot) {
        // Dispenses even an empty slot; Minecraft picks a random filled slot or signals failure.
        return DISPENSER_REGISTRY.getOrDefault(slot.getItem(), new DefaultDispenseItemBehavior())
                .dispense(new BlockSource(level, pos, level.getBlockState(pos)), slot);
    }

    public static Position getDispensePosition(BlockSource source) {
        Direction d = source.state().getValue(FACING);
        return source.center().add(0.7 * d.getStepX(), 0.7 * d.getStepY(), 0.7 * d.getStepZ());
    }
}
