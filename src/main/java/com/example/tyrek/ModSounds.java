/*
 * Declares the mod's gorilla sound events in a deferred register under the tyrek namespace. Each
 * holder is created when the class loads, but it resolves only after register(IEventBus) has
 * attached the register and the registry event has run.
 */
package com.example.tyrek;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "tyrek");

    public static final DeferredHolder<SoundEvent, SoundEvent> GORILLA_IDLE =
            register("gorilla_idle");

    public static final DeferredHolder<SoundEvent, SoundEvent> GORILLA_ANGRY =
            register("gorilla_angry");

    public static final DeferredHolder<SoundEvent, SoundEvent> GORILLA_BEAT_CHEST =
            register("gorilla_beat_chest");

    /**
     * Registry name and sound id are both tyrek:name, so the sounds.json key must match the string
     * passed here. Variable-range events let hearing distance grow with volume.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () ->
                SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("tyrek", name)
                )
        );
    }

    public static void register(IEventBus modEventBus) {
        SOUND_EVENTS.register(modEventBus);
    }
}
