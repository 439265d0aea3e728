// Stand-in for Minecraft 1.21.1's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal, Integer> priorities = new HashMap<>();
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) {
        priorities.put(goal, priority);
        goals.add(goal);
        goals.sort(Comparator.comparing(priorities::get));
    }

    public void tick() {
        for (Goal g : goals) if (running.contains(g) && !g.canContinueToUse()) { running.remove(g); g.stop(); }
        for (Goal g : goals) {
            // A goal starts only if no running goal shares a flag with it, while Minecraft also
            // lets a lower priority number interrupt a running goal.
            if (!running.contains(g) && running.stream().allMatch(o -> Collections.disjoint(o.getFlags(), g.getFlags())) && g.canUse()) {
                running.add(g);
                g.start();
            }
        }
        for (Goal g : goals) if (running.contains(g)) g.tick();
    }
}
