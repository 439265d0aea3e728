package com.example.tyrek.fluid;

import com.example.tyrek.Tyrek;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The fluid types register. Fluid types register before fluids, so ModFluids' properties can
 * resolve this type.
 */
public class ModFluidTypes {

    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, Tyrek.MODID);

    /**
     * A molten metal: it glows at full light and is as dense, slow and hot as lava (water is
     * 1000, 1000 and 300 kelvin).
     */
    public static final DeferredHolder<FluidType, FluidType> MOLTEN_ADAMANTINE_TYPE =
            FLUID_TYPES.register("molten_adamantine", () -> new FluidType(FluidType.Properties.create()
                    .lightLevel(15)
                    .density(3000)
                    .viscosity(6000)
                    .temperature(1300)));

    /**
     * Must be called with the mod bus, or the type can never be resolved.
     */
    public static void register(IEventBus modEventBus) {
        FLUID_TYPES.register(modEventBus);
    }
}
