/*
 * Registers the hit_by_poop advancement criterion trigger as tyrek:hit_by_poop, the id that
 * advancement files name in their criteria; the holder resolves only after register attaches the
 * deferred register to the mod bus.
 */
package com.example.tyrek.advancement;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTriggers {

    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS =
            DeferredRegister.create(Registries.TRIGGER_TYPE, "tyrek");

    public static final DeferredHolder<CriterionTrigger<?>, HitByPoopTrigger> HIT_BY_POOP =
            TRIGGERS.register("hit_by_poop", HitByPoopTrigger::new);

    public static void register(IEventBus modEventBus) {
        TRIGGERS.register(modEventBus);
    }
}
