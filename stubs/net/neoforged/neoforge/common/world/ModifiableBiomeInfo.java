// Stand-in for NeoForge 21.1's ModifiableBiomeInfo.
package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.*;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        /**
         * Has no climate or effects settings, unlike NeoForge's builder.
         */
        public record Builder(BiomeGenerationSettings getGenerationSettings, MobSpawnSettings.Builder getMobSpawnSettings) { }
    }
}
