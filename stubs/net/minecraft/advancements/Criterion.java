// Stand-in for Minecraft 1.21.1's Criterion.
package net.minecraft.advancements;

import com.mojang.serialization.*;
import net.minecraft.core.registries.BuiltInRegistries;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
    /** {"trigger": trigger type, "conditions": what its codec reads}. */
    public static final Codec<Criterion<?>> CODEC = BuiltInRegistries.TRIGGER_TYPES.byNameCodec().dispatch("trigger", Criterion::trigger, Criterion::of);

    private static <T extends CriterionTriggerInstance> MapCodec<Criterion<T>> of(CriterionTrigger<T> trigger) {
        return trigger.codec().fieldOf("conditions").xmap(i -> new Criterion<>(trigger, i), Criterion::triggerInstance);
    }
}
