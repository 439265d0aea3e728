/*
 * Adds nether gorilla spawns to biomes while they are being built. The weight and the group size
 * range come from the modifier's data file. In the ADD phase it adds one monster spawn entry to
 * every biome tagged as Nether and leaves all other biomes unchanged. makeCodec supplies the codec
 * that ModBiomeModifiers registers, and codec() returns that registered instance.
 */
package com.example.tyrek.worldgen;

import com.example.tyrek.Tyrek;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

public record NetherGorillaBiomeModifier(int weight, int minCount, int maxCount) implements BiomeModifier {

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Biome modifiers run once per phase. Checking for ADD means the spawn is added only once,
        // not once in every phase.
        if (phase != Phase.ADD) return;
        if (!biome.is(BiomeTags.IS_NETHER)) return;

        builder.getMobSpawnSettings().addSpawn(
                MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(
                        Tyrek.NETHER_GORILLA.get(),
                        weight,
                        minCount,
                        maxCount
                )
        );
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return ModBiomeModifiers.NETHER_GORILLA_MODIFIER.get();
    }

    /**
     * Reads the JSON fields weight, min_count and max_count into the record. All three fields are
     * required.
     */
    public static MapCodec<NetherGorillaBiomeModifier> makeCodec() {
        return RecordCodecBuilder.mapCodec(inst -> inst.group(
                Codec.INT.fieldOf("weight").forGetter(NetherGorillaBiomeModifier::weight),
                Codec.INT.fieldOf("min_count").forGetter(NetherGorillaBiomeModifier::minCount),
                Codec.INT.fieldOf("max_count").forGetter(NetherGorillaBiomeModifier::maxCount)
        ).apply(inst, NetherGorillaBiomeModifier::new));
    }
}
