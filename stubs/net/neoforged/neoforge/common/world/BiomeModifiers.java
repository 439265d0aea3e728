// Stand-in for NeoForge 21.1's BiomeModifiers.
package net.neoforged.neoforge.common.world;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifiers {
    /** neoforge:add_features: in ADD, adds the features to each biome named (id or "#tag", one or a list). */
    public record AddFeaturesBiomeModifier(List<String> biomes, List<Holder<PlacedFeature>> features, Decoration step) implements BiomeModifier {
        public static final MapCodec<AddFeaturesBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                some(Codec.STRING).fieldOf("biomes").forGetter(AddFeaturesBiomeModifier::biomes),
                some(PlacedFeature.CODEC).fieldOf("features").forGetter(AddFeaturesBiomeModifier::features),
                Codec.STRING.xmap(s -> Decoration.valueOf(s.toUpperCase(Locale.ROOT)), Enum::name).fieldOf("step").forGetter(AddFeaturesBiomeModifier::step)
        ).apply(i, AddFeaturesBiomeModifier::new));

        private static <T> Codec<List<T>> some(Codec<T> c) { return j -> j.isJsonArray() ? c.listOf().decode(j) : List.of(c.decode(j)); }

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            if (phase == Phase.ADD && biomes.stream().anyMatch(s -> s.startsWith("#")
                    ? biome.is(TagKey.create(Registries.BIOME, ResourceLocation.parse(s.substring(1)))) : biome.is(ResourceLocation.parse(s))))
                features.forEach(f -> builder.getGenerationSettings().addFeature(step, f));
        }

        @Override
        public MapCodec<? extends BiomeModifier> codec() { return CODEC; }
    }
}
