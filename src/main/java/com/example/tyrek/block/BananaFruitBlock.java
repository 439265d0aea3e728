/*
 * Keeps its growth as an AGE value from 0 to 3 in the block state. randomTick raises the age and
 * useWithoutItem harvests a ripe bunch, both by replacing the state. They do this with
 * UPDATE_CLIENTS only, so neighbours are not notified of either change.
 */
package com.example.tyrek.block;

import com.example.tyrek.Tyrek;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A banana bunch. Each random tick ages it by one until it is ripe at MAX_AGE; a ripe bunch picked
 * by hand drops bananas and starts over at age 0.
 */
public class BananaFruitBlock extends Block {
    /**
     * Must equal the top value of AGE_3, which is 3, or the bunch could never reach ripeness.
     */
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public BananaFruitBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A new bunch needs three random ticks to ripen (0 to 1 to 2 to 3); at 3 the tick does
        // nothing.
        int age = state.getValue(AGE);
        if (age < MAX_AGE) {
            level.setBlock(pos, state.setValue(AGE, age + 1), UPDATE_CLIENTS);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // An unripe bunch returns PASS, so the click is left to other handling.
        if (state.getValue(AGE) < MAX_AGE) {
            return InteractionResult.PASS;
        }
        // The client only reports success; the drop and the reset to age 0 happen on the server,
        // where the state change is sent back to clients.
        if (!level.isClientSide) {
            // Pops two bananas at the block's position.
            popResource(level, pos, new ItemStack(Tyrek.BANANA.get(), 2));
            level.setBlock(pos, state.setValue(AGE, 0), UPDATE_CLIENTS);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
