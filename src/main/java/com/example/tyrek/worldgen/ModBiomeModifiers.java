/*
 * Registers the serializer codec for the nether gorilla biome modifier under the tyrek namespace.
 * Data files can then refer to it by the name nether_gorilla_spawn.
 */
package com.example.tyrek.worldgen;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {
    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "tyrek");

    /**
     * The factory is only a method reference, so makeCodec runs when the register fires, not when
     * this class loads.
     */
    public static final DeferredHolder<MapCodec<? extends BiomeModifier>, MapCodec<NetherGorillaBiomeModifier>> NETHER_GORILLA_MODIFIER =
            BIOME_MODIFIER_SERIALIZERS.register("nether_gorilla_spawn",
                    NetherGorillaBiomeModifier::makeCodec);

    public static void register(IEventBus modEventBus) {
        BIOME_MODIFIER_SERIALIZERS.register(modEventBus);
    }
}
