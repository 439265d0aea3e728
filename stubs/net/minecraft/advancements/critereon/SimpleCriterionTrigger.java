// Stand-in for Minecraft 1.21.1's SimpleCriterionTrigger.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.advancements.*;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    private final Map<PlayerAdvancements, List<Listener<T>>> players = new HashMap<>();

    @Override
    public final void addPlayerListener(PlayerAdvancements a, Listener<T> listener) { players.computeIfAbsent(a, k -> new ArrayList<>()).add(listener); }

    /** Awards the player each criterion listened on whose instance passes the test. */
    protected void trigger(ServerPlayer player, Predicate<T> test) {
        if (MinecraftServer.getInstance() == null) return;
        PlayerAdvancements a = MinecraftServer.getInstance().getPlayerAdvancements(player);
        // The instance's player predicate is never checked here, unlike Minecraft, which tests it
        // first.
        players.getOrDefault(a, List.of()).forEach(l -> { if (test.test(l.trigger())) l.run(a); });
    }

    public interface SimpleInstance extends CriterionTriggerInstance {
        Optional<ContextAwarePredicate> player();
    }
}
