// Stand-in for Minecraft 1.21.1's SpawnPlacements.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.Operation;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent.SpawnPlacementCheck;

public class SpawnPlacements {
    /**
     * Holds only the slime rule by default, by height alone, with no slime-chunk, swamp or
     * difficulty check, unlike Minecraft.
     */
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    static {
        // Vanilla slimes spawn naturally only deep down (in slime chunks).
        RULES.put(EntityType.SLIME, (SpawnPredicate<Mob>) (t, l, s, pos, r) -> pos.getY() < 40);
    }

    /** Stand-in hook of RegisterSpawnPlacementsEvent: OR and AND join the rule already there. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> rule, Operation op) {
        SpawnPredicate<T> old = (SpawnPredicate<T>) RULES.get(type), joined = old == null || op == Operation.REPLACE ? rule : (t, l, s, p, r) ->
                op == Operation.OR ? old.test(t, l, s, p, r) || rule.test(t, l, s, p, r) : old.test(t, l, s, p, r) && rule.test(t, l, s, p, r);
        RULES.put(type, joined);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = (SpawnPredicate<T>) RULES.get(type);
        boolean result = rule == null || rule.test(type, level, spawnType, pos, random);
        var r = NeoForge.EVENT_BUS.post(new SpawnPlacementCheck(type, level, spawnType, pos, random, result)).getResult();
        return r == SpawnPlacementCheck.Result.DEFAULT ? result : r == SpawnPlacementCheck.Result.SUCCEED;
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
