// Stand-in for NeoForge 21.1's ModifiableBiomeInfo.
package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.*;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        public static class Builder {
            private final BiomeGenerationSettings.Builder generation;
            private final MobSpawnSettings.Builder spawns;

            public Builder(BiomeGenerationSettings.Builder generation, MobSpawnSettings.Builder spawns) {
                this.generation = generation;
                this.spawns = spawns;
            }

            public BiomeGenerationSettings.Builder getGenerationSettings() { return generation; }
            public MobSpawnSettings.Builder getMobSpawnSettings() { return spawns; }
        }
    }
}
