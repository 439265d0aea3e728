// Stand-in for Minecraft 1.21.1's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /** {"type": feature, "config": what the feature's codec reads}. */
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC =
            BuiltInRegistries.FEATURE.byNameCodec().dispatch("type", ConfiguredFeature::feature, Feature::configuredCodec);
    public static final Codec<Holder<ConfiguredFeature<?, ?>>> CODEC =
            RegistryAccess.INSTANCE.registryOrThrow(Registries.CONFIGURED_FEATURE).holderByNameCodec();

    /**
     * Drops chunkGenerator and random, which Minecraft puts into the FeaturePlaceContext along
     * with the level, origin and config.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        return feature.place(new FeaturePlaceContext<>(level, origin, config));
    }
}
