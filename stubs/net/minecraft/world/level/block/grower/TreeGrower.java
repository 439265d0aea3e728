// Stand-in for Minecraft 1.21.1's TreeGrower.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
                         Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
    /**
     * Uses only tree, ignoring megaTree and flowers, unlike Minecraft, which tries a 2x2 mega tree
     * first.
     */
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        return tree.map(RegistryAccess.INSTANCE.registryOrThrow(Registries.CONFIGURED_FEATURE)::get)
                .map(f -> f.place(level, generator, random, pos)).orElse(false);
    }
}
