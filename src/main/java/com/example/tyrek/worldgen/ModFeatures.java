/*
 * Registers the molten adamantine pool world generation feature. The feature uses the no-config
 * codec, so data files that place it pass no settings to it.
 */
package com.example.tyrek.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, "tyrek");

    public static final DeferredHolder<Feature<?>, MoltenAdamantinePoolFeature> MOLTEN_ADAMANTINE_POOL =
            FEATURES.register("molten_adamantine_pool",
                    () -> new MoltenAdamantinePoolFeature(NoneFeatureConfiguration.CODEC));

    public static void register(IEventBus modEventBus) {
        FEATURES.register(modEventBus);
    }
}
