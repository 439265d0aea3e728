// Stand-in for NeoForge 21.1's MobSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;

public abstract class MobSpawnEvent {
    public static class SpawnPlacementCheck extends Event {
        private final EntityType<?> type;
        private final ServerLevelAccessor level;
        private final MobSpawnType spawnType;
        private final BlockPos pos;
        private final RandomSource random;
        private Result result = Result.DEFAULT;

        /**
         * defaultResult is dropped in this stub, while NeoForge keeps it as the outcome when the
         * result stays DEFAULT.
         */
        public SpawnPlacementCheck(EntityType<?> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random, boolean defaultResult) {
            this.type = type; this.level = level; this.spawnType = spawnType; this.pos = pos; this.random = random;
        }

        public EntityType<?> getEntityType() { return type; }
        public ServerLevelAccessor getLevel() { return level; }
        public MobSpawnType getSpawnType() { return spawnType; }
        public BlockPos getPos() { return pos; }
        public RandomSource getRandom() { return random; }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
        public enum Result { SUCCEED, DEFAULT, FAIL }
    }
}
