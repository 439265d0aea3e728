// Stand-in for Minecraft 1.21.1's MobSpawnSettings.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;

/** A biome's spawner entries per category. */
public class MobSpawnSettings {
    final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    public List<SpawnerData> getMobs(MobCategory category) { return spawners.getOrDefault(category, List.of()); }

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
        /**
         * Any ints pass here; Minecraft's codec requires positive counts and a minCount no greater
         * than maxCount.
         */
        public static final Codec<SpawnerData> CODEC = j -> {
            JsonObject o = j.getAsJsonObject();
            return new SpawnerData(BuiltInRegistries.ENTITY_TYPE.byNameCodec().decode(o.get("type")), Codec.INT.decode(o.get("weight")),
                    Codec.INT.decode(o.get("minCount")), Codec.INT.decode(o.get("maxCount")));
        };
    }

    public static class Builder extends MobSpawnSettings {
        public Builder addSpawn(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }
    }
}
