/*
 * Registers verawood and banana block set types and wood types in static fields; each set type is
 * declared first because its wood type reads it during initialization.
 */
package com.example.tyrek;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {

    /**
     * Has no body; calling it still forces class initialization, which runs the static
     * registrations below.
     */
    public static void register() {
    }

    public static final BlockSetType VERAWOOD_SET_TYPE = BlockSetType.register(new BlockSetType("tyrek:verawood"));
    public static final WoodType VERAWOOD = WoodType.register(
            new WoodType("tyrek:verawood", VERAWOOD_SET_TYPE)
    );

    public static final BlockSetType BANANA_SET_TYPE = BlockSetType.register(new BlockSetType("tyrek:banana"));
    public static final WoodType BANANA = WoodType.register(
            new WoodType("tyrek:banana", BANANA_SET_TYPE)
    );
}
