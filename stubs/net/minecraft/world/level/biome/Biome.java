// Stand-in for Minecraft 1.21.1's Biome.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import java.util.Locale;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo.BiomeInfo;

public class Biome {
    /** Reads only "spawners": {category: [entry...]}. */
    public static final Codec<Biome> DIRECT_CODEC = Codec.unboundedMap(Codec.STRING, MobSpawnSettings.SpawnerData.CODEC.listOf()).fieldOf("spawners").xmap(m -> {
        // Encoding returns null here, unlike Minecraft's biome codec, which also reads and writes
        // climate, effects and generation settings.
        Biome b = new Biome();
        m.forEach((c, l) -> l.forEach(d -> b.spawns.addSpawn(MobCategory.valueOf(c.toUpperCase(Locale.ROOT)), d)));
        return b;
    }, b -> null).codec();
    private final MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();
    private final BiomeGenerationSettings features = new BiomeGenerationSettings();

    public MobSpawnSettings getMobSettings() { return spawns; }
    public BiomeGenerationSettings getGenerationSettings() { return features; }

    /** What biome modifiers add to. */
    public BiomeInfo.Builder modifiableBiomeInfo() { return new BiomeInfo.Builder(features, spawns); }
}
