/*
 * Registers a molten adamantine fluid as a source and a flowing variant, together with its placed
 * liquid block and its bucket. The source, the flowing variant, the block and the bucket all build
 * on one shared properties supplier that links them to each other. Each registration is a lambda
 * that runs only when the registry fires. By then every static field, including the properties
 * supplier declared further down, has been set.
 */
package com.example.tyrek.fluid;

import com.example.tyrek.Tyrek;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFluids {

    /**
     * Only the fluids go through this register. The block and the bucket go through Tyrek.BLOCKS
     * and Tyrek.ITEMS.
     */
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "tyrek");

    // Source fluid
    public static final DeferredHolder<Fluid, FlowingFluid> MOLTEN_ADAMANTINE_SOURCE =
            FLUIDS.register("molten_adamantine",
                    () -> new BaseFlowingFluid.Source(ModFluids.MOLTEN_ADAMANTINE_PROPERTIES.get()));

    // Flowing fluid
    public static final DeferredHolder<Fluid, FlowingFluid> MOLTEN_ADAMANTINE_FLOWING =
            FLUIDS.register("flowing_molten_adamantine",
                    () -> new BaseFlowingFluid.Flowing(ModFluids.MOLTEN_ADAMANTINE_PROPERTIES.get()));

    // The placed fluid block
    public static final DeferredBlock<MoltenAdamantineLiquidBlock> MOLTEN_ADAMANTINE_BLOCK =
            Tyrek.BLOCKS.register("molten_adamantine",
                    () -> new MoltenAdamantineLiquidBlock(
                            MOLTEN_ADAMANTINE_SOURCE.get(),
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.COLOR_ORANGE)
                                    .replaceable()
                                    .noCollission()
                                    .strength(100f)
                                    .noLootTable()
                                    .liquid()
                                    .lightLevel(state -> 15)
                    ));

    // Bucket item
    public static final DeferredItem<Item> MOLTEN_ADAMANTINE_BUCKET =
            Tyrek.ITEMS.register("molten_adamantine_bucket",
                    () -> new BucketItem(
                            MOLTEN_ADAMANTINE_SOURCE.get(),
                            new Item.Properties()
                                    .craftRemainder(Items.BUCKET)
                                    .stacksTo(1)
                    ));

    /**
     * Each get() builds a fresh Properties, so the source and the flowing fluid each receive their
     * own instance. A level drop of 2 per block makes the flow run out after fewer blocks than a
     * drop of 1 would.
     */
    public static final Supplier<BaseFlowingFluid.Properties> MOLTEN_ADAMANTINE_PROPERTIES =
            () -> new BaseFlowingFluid.Properties(
                    ModFluidTypes.MOLTEN_ADAMANTINE_TYPE,
                    MOLTEN_ADAMANTINE_SOURCE,
                    MOLTEN_ADAMANTINE_FLOWING)
                    .slopeFindDistance(2)
                    .levelDecreasePerBlock(2)
                    .block(MOLTEN_ADAMANTINE_BLOCK)
                    .bucket(MOLTEN_ADAMANTINE_BUCKET);

    /**
     * Attaches only the fluid register to the mod bus. The block and the bucket depend on the
     * Tyrek registers being attached separately.
     */
    public static void register(IEventBus modEventBus) {
        FLUIDS.register(modEventBus);
    }
}
