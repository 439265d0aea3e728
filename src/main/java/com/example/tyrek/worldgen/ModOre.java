/*
 * Registers the adamantine ore, raw item, nugget and storage block, plus the rune block and
 * runestone, through the shared Tyrek registers. Each placeable block gets a matching block item
 * under the same name. Both ores drop experience and require the correct tool before they drop
 * anything.
 */
package com.example.tyrek.worldgen;

import com.example.tyrek.Tyrek;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModOre {

    /**
     * Mining drops 7 to 12 experience, both ends included. The light level of 3 makes the ore glow
     * faintly in the dark.
     */
    public static final DeferredBlock<Block> ADAMANTINE_ORE =
            Tyrek.BLOCKS.register("adamantine_ore", () ->
                    new DropExperienceBlock(
                            UniformInt.of(7, 12),  // xp dropped when mined, pseudo-random, range, min and max inclusive
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.NETHER)
                                    .strength(4.5f, 3.0f)  // hardness, resistance
                                    .requiresCorrectToolForDrops()
                                    .sound(SoundType.NETHER_ORE)
                                    .lightLevel(state -> 3)  // 0-15
                    ));

    // The raw adamantine item
    public static final DeferredItem<Item> ADAMANTINE =
            Tyrek.ITEMS.register("adamantine",
                    () -> new Item(
                            new Item.Properties()
                    ));

    /**
     * Plain item with default properties. Nothing here links it to the raw item or the block.
     */
    public static final DeferredItem<Item> ADAMANTINE_NUGGET =
            Tyrek.ITEMS.register("adamantine_nugget",
                    () -> new Item(
                            new Item.Properties()
                    ));
    /**
     * Does not drop experience, because it is a plain Block rather than a DropExperienceBlock.
     */
    public static final DeferredBlock<Block> ADAMANTINE_BLOCK =
            Tyrek.BLOCKS.register("adamantine_block",
                    () -> new Block(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.COLOR_ORANGE)
                                    .strength(6.0f, 8.0f)  // harder than the ore
                                    .requiresCorrectToolForDrops()
                                    .sound(SoundType.NETHERITE_BLOCK)
                    ));

    /**
     * Each block item shares its block's name and places that block.
     */
    public static final DeferredItem<BlockItem> ADAMANTINE_ORE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("adamantine_ore", ADAMANTINE_ORE);
    public static final DeferredItem<BlockItem> ADAMANTINE_BLOCK_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("adamantine_block", ADAMANTINE_BLOCK);

    /**
     * Calling it initialises the class, which runs every static register call in this file. That
     * includes the rune entries declared below it.
     */
    public static void init() {
    }

    /**
     * Harder to break than the adamantine ore but less resistant to explosions. Drops 4 to 9
     * experience, both ends included, and gives off light level 5.
     */
    public static final DeferredBlock<Block> RUNE_BLOCK =
            Tyrek.BLOCKS.register("rune_block", () ->
                    new DropExperienceBlock(
                            UniformInt.of(4, 9),  // xp dropped when mined, pseudo-random, range, min and max inclusive
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.NETHER)
                                    .strength(6.0f, 4.0f)  // hardness, resistance
                                    .requiresCorrectToolForDrops()
                                    .sound(SoundType.NETHER_ORE)
                                    .lightLevel(state -> 5)  // 0-15
                    ));
    public static final DeferredItem<Item> RUNESTONE =
            Tyrek.ITEMS.register("runestone",
                    () -> new Item(
                            new Item.Properties()
                    ));
    public static final DeferredItem<BlockItem> RUNE_BLOCK_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("rune_block", RUNE_BLOCK);
}
