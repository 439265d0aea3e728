// Stand-in for NeoForge 21.1's BiomeModifiers.
package net.neoforged.neoforge.common.world;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifiers {
    /** neoforge:add_features: in ADD, adds the feature to the biomes named (one id or "#tag"); the step is not read. */
    public record AddFeaturesBiomeModifier(String biomes, Holder<PlacedFeature> features) implements BiomeModifier {
        public static final MapCodec<AddFeaturesBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.fieldOf("biomes").forGetter(AddFeaturesBiomeModifier::biomes),
                PlacedFeature.CODEC.fieldOf("features").forGetter(AddFeaturesBiomeModifier::features)
        ).apply(i, AddFeaturesBiomeModifier::new));

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            // Matches one biome id or tag and adds one feature, while NeoForge takes holder sets
            // for both and adds every feature in its set.
            if (phase == Phase.ADD && (biomes.startsWith("#") ? biome.is(TagKey.create(Registries.BIOME, ResourceLocation.parse(biomes.substring(1))))
                    : biome.is(ResourceLocation.parse(biomes))))
                builder.getGenerationSettings().features().add(features);
        }

        @Override
        public MapCodec<? extends BiomeModifier> codec() { return CODEC; }
    }
}
