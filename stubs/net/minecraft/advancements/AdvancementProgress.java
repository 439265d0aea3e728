// Stand-in for Minecraft 1.21.1's AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;

/** The criteria still missing. */
public class AdvancementProgress {
    private final Set<String> left;
    public AdvancementProgress(Set<String> criteria) { left = new HashSet<>(criteria); }
    public boolean grantProgress(String criterion) { return left.remove(criterion); }
    public boolean isDone() { return left.isEmpty(); }
}
