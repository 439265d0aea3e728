/*
 * Defines one shared adamantine tier and registers five tools on it through Tyrek.ITEMS. Each tool
 * takes its own damage and speed modifiers and is fire resistant. The registrations run when the
 * class is initialised, which calling init() forces.
 */
package com.example.tyrek.item;

import com.example.tyrek.Tyrek;
import com.example.tyrek.worldgen.ModOre;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModTools {
    /**
     * Blocks tagged incorrect for netherite stay unminable, so this tier can mine whatever
     * netherite can. Repairs use the raw adamantine item. The ingredient is wrapped in a supplier
     * because that item is deferred and may not exist yet when the tier is built.
     */
    public static final Tier ADAMANTINE_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2500,            // durability
            10.0f,           // mining speed
            5.0f,            // attack damage bonus
            18,              // enchantability
            () -> Ingredient.of(ModOre.ADAMANTINE.get())
    );

    public static final DeferredItem<Item> ADAMANTINE_SWORD =
            Tyrek.ITEMS.register("adamantine_sword",
                    () -> new AdamantineSwordItem(
                            ADAMANTINE_TIER,
                            3,
                            -2.4f,
                            new Item.Properties().fireResistant()
                    ));

    public static final DeferredItem<Item> ADAMANTINE_PICKAXE =
            Tyrek.ITEMS.register("adamantine_pickaxe",
                    () -> new AdamantinePickaxeItem(
                            ADAMANTINE_TIER,
                            1,
                            -2.8f,
                            new Item.Properties().fireResistant()
                    ));

    public static final DeferredItem<Item> ADAMANTINE_AXE =
            Tyrek.ITEMS.register("adamantine_axe",
                    () -> new AdamantineAxeItem(
                            ADAMANTINE_TIER,
                            5,
                            -3.0f,
                            new Item.Properties().fireResistant()
                    ));

    /**
     * The damage modifier is 1.5 plus the tier bonus of 5, giving 6.5. The speed of -3.0 is added
     * to the base of 4, giving 1, as for every other shovel.
     */
    public static final DeferredItem<Item> ADAMANTINE_SHOVEL =
            Tyrek.ITEMS.register("adamantine_shovel",
                    () -> new AdamantineShovelItem(
                            ADAMANTINE_TIER,
                            1.5f,
                            -3.0f,
                            new Item.Properties().fireResistant()
                    ));

    /**
     * Worked example: -2 plus the tier bonus of 5 gives a damage modifier of 3, and a speed of
     * -1.0 on the base of 4 gives 3.
     */
    public static final DeferredItem<Item> ADAMANTINE_HOE =
            Tyrek.ITEMS.register("adamantine_hoe",
                    () -> new AdamantineHoeItem(
                            ADAMANTINE_TIER,
                            -2,
                            -1.0f,
                            new Item.Properties().fireResistant()
                    ));

    /**
     * Empty on purpose. Calling it loads the class, which runs the static register calls above
     * before the registers are attached.
     */
    public static void init() {}
}
