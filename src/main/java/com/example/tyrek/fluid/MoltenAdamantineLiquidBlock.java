package com.example.tyrek.fluid;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * The placed molten adamantine, built on the source fluid.
 */
public class MoltenAdamantineLiquidBlock extends LiquidBlock {
    public MoltenAdamantineLiquidBlock(FlowingFluid fluid, Properties properties) {
        super(fluid, properties);
    }
}
