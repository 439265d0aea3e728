// Stand-in for Minecraft 1.21.1's PlayerAdvancements.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

/** One player's progress, listening on each criterion of the given advancements. */
public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(Collection<AdvancementHolder> advancements) {
        advancements.forEach(h -> h.value().criteria().forEach((name, c) -> listen(h, name, c)));
    }

    private <T extends CriterionTriggerInstance> void listen(AdvancementHolder holder, String name, Criterion<T> c) {
        c.trigger().addPlayerListener(this, new CriterionTrigger.Listener<>(c.triggerInstance(), holder, name));
    }

    /**
     * Only records the criterion, unlike Minecraft, which also stops that criterion's listener and
     * grants the rewards once the advancement is done.
     */
    public boolean award(AdvancementHolder advancement, String criterion) { return getOrStartProgress(advancement).grantProgress(criterion); }

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, h -> new AdvancementProgress(h.value().criteria().keySet()));
    }
}
