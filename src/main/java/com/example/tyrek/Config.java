/*
 * Declares the common config entries on one shared builder and then builds the spec from them.
 * Static fields initialise top to bottom, so SPEC is built only after all four entries are
 * defined. Any new entry must be declared above SPEC, or the built spec will not contain it. Each
 * value is read through its holder once the config has loaded.
 */
package com.example.tyrek;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, read from config/tyrek-common.toml. A value out of range, or an item name
 * that the item registry does not hold, falls back to its default.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Whether to log the dirt block on common setup")
            .define("logDirtBlock", true);

    /**
     * Any value from 0 up to Integer.MAX_VALUE is accepted; a negative value falls back to the
     * default of 42.
     */
    public static final ModConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("What you want the introduction message to be for the magic number")
            .define("magicNumberIntroduction", "The magic number is... ");

    /**
     * An empty list is allowed, a new element starts as "", and each element must pass
     * validateItemName.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("A list of items to log on common setup.")
            .defineListAllowEmpty("items", List.of("minecraft:iron_ingot"), () -> "", Config::validateItemName);

    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * True only for a String that parses as a resource location naming a registered item. A
     * non-String fails the instanceof test, and the && then skips the registry lookup.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof String itemName && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(itemName));
    }
}
