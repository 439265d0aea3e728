package com.example.tyrek.worldgen;

import com.example.tyrek.fluid.ModFluids;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small pool: each empty spot of the 3x3 square around the origin with a sturdy block under it
 * gets a molten adamantine source. Over air nothing is placed.
 */
public class MoltenAdamantinePoolFeature extends Feature<NoneFeatureConfiguration> {

    public MoltenAdamantinePoolFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        boolean placed = false;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos pos = context.origin().offset(dx, 0, dz);
                if (level.getBlockState(pos).isAir() && level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP)) {
                    // Tells clients, with no neighbour updates, as features do.
                    placed |= level.setBlock(pos, ModFluids.MOLTEN_ADAMANTINE_BLOCK.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
        return placed;
    }
}
