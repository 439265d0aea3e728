/*
 * Builds the block loot tables for data generation. generate registers one table per block, mostly
 * through dropSelf; leaves, slabs, doors, double-height plants and wall signs instead get vanilla
 * helper tables that depend on tool or block state. getKnownBlocks supplies the block list the
 * base class checks those tables against: the Tyrek block register minus three excluded blocks.
 * Any block left in that list therefore needs an entry in generate.
 */
package com.example.tyrek.datagen;

import com.example.tyrek.Tyrek;
import com.example.tyrek.worldgen.ModOre;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/**
 * Vanilla block-loot sub-provider; the base class calls generate to collect tables and
 * getKnownBlocks to decide which blocks must have one.
 */
public class ModBlockLootProvider extends BlockLootSubProvider {

    /**
     * The empty set marks no item as explosion-resistant, so each table gets the vanilla explosion
     * condition. Enabling all feature flags keeps any block from being treated as disabled. The
     * lookup serves the registry lookups the helper tables rely on.
     */
    public ModBlockLootProvider(HolderLookup.Provider lookup) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), lookup);
    }

    @Override
    protected void generate() {
        // Wood blocks drop themselves
        dropSelf(Tyrek.VERAWOOD_LOG.get());
        dropSelf(Tyrek.VERAWOOD_WOOD.get());
        dropSelf(Tyrek.STRIPPED_VERAWOOD_LOG.get());
        dropSelf(Tyrek.STRIPPED_VERAWOOD_WOOD.get());
        dropSelf(Tyrek.VERAWOOD_PLANKS.get());

        // Leaves drop saplings + sticks
        add(Tyrek.VERAWOOD_LEAVES.get(), block ->
                createLeavesDrops(block, Tyrek.VERAWOOD_SAPLING.get(), NORMAL_LEAVES_SAPLING_CHANCES));

        // Saplings drop themselves
        dropSelf(Tyrek.VERAWOOD_SAPLING.get());

        // Wood variants drop themselves
        dropSelf(Tyrek.VERAWOOD_STAIRS.get());
        // createSlabItemTable yields two slabs when the broken state is a double slab and one
        // otherwise, which dropSelf would not.
        add(Tyrek.VERAWOOD_SLAB.get(), block -> createSlabItemTable(block));
        dropSelf(Tyrek.VERAWOOD_FENCE.get());
        dropSelf(Tyrek.VERAWOOD_FENCE_GATE.get());
        dropSelf(Tyrek.VERAWOOD_BUTTON.get());
        dropSelf(Tyrek.VERAWOOD_PRESSURE_PLATE.get());

        // Doors drop themselves (handled by half-drop logic via add)
        add(Tyrek.VERAWOOD_DOOR.get(), block -> createDoorTable(block));
        dropSelf(Tyrek.VERAWOOD_TRAPDOOR.get());

        // Banana wood blocks drop themselves
        dropSelf(Tyrek.BANANA_LOG.get());
        dropSelf(Tyrek.BANANA_WOOD.get());
        dropSelf(Tyrek.STRIPPED_BANANA_LOG.get());
        dropSelf(Tyrek.STRIPPED_BANANA_WOOD.get());
        dropSelf(Tyrek.BANANA_PLANKS.get());

        // Banana leaves drop saplings + sticks
        add(Tyrek.BANANA_LEAVES.get(), block ->
                createLeavesDrops(block, Tyrek.BANANA_SAPLING.get(), NORMAL_LEAVES_SAPLING_CHANCES));

        // Banana saplings drop themselves
        dropSelf(Tyrek.BANANA_SAPLING.get());

        // Banana wood variants
        dropSelf(Tyrek.BANANA_STAIRS.get());
        add(Tyrek.BANANA_SLAB.get(), block -> createSlabItemTable(block));
        dropSelf(Tyrek.BANANA_FENCE.get());
        dropSelf(Tyrek.BANANA_FENCE_GATE.get());
        dropSelf(Tyrek.BANANA_BUTTON.get());
        dropSelf(Tyrek.BANANA_PRESSURE_PLATE.get());

        // As with the verawood door, createDoorTable drops the item only from the lower half, so a
        // two-block door yields one door, not two.
        add(Tyrek.BANANA_DOOR.get(), block -> createDoorTable(block));
        dropSelf(Tyrek.BANANA_TRAPDOOR.get());

        // Jungle flora
        dropSelf(Tyrek.HELICONIA.get());
        dropSelf(Tyrek.BROMELIA.get());
        dropSelf(Tyrek.STRELITZIA.get());
        dropSelf(Tyrek.RAINFOREST_SHRUB.get());

        // Signs
        dropSelf(Tyrek.VERAWOOD_SIGN.get());
        dropSelf(Tyrek.VERAWOOD_HANGING_SIGN.get());
        dropSelf(Tyrek.BANANA_SIGN.get());
        dropSelf(Tyrek.BANANA_HANGING_SIGN.get());

        // Adamantine block drops self
        dropSelf(ModOre.ADAMANTINE_BLOCK.get());

        // Double plants (only the lower half drops)
        add(Tyrek.RAINFOREST_BUSH.get(), block -> createSinglePropConditionTable(block, DoublePlantBlock.HALF, DoubleBlockHalf.LOWER));
        // Each of these tables drops the block only when HALF is LOWER. The upper half's state
        // matches nothing, so the two halves of one plant cannot give two items.
        add(Tyrek.RAINFOREST_FERN.get(), block -> createSinglePropConditionTable(block, DoublePlantBlock.HALF, DoubleBlockHalf.LOWER));
        add(Tyrek.NEPENTHES.get(), block -> createSinglePropConditionTable(block, DoublePlantBlock.HALF, DoubleBlockHalf.LOWER));

        // Wall signs drop floor signs
        dropOther(Tyrek.VERAWOOD_WALL_SIGN.get(), Tyrek.VERAWOOD_SIGN.get());
        // dropOther makes each wall-mounted variant drop the item of its matching free-standing
        // sign rather than an item of its own.
        dropOther(Tyrek.VERAWOOD_WALL_HANGING_SIGN.get(), Tyrek.VERAWOOD_HANGING_SIGN.get());
        dropOther(Tyrek.BANANA_WALL_SIGN.get(), Tyrek.BANANA_SIGN.get());
        dropOther(Tyrek.BANANA_WALL_HANGING_SIGN.get(), Tyrek.BANANA_HANGING_SIGN.get());
    }

    /**
     * Blocks removed here are neither expected nor checked for a table; the fruit, the ore and the
     * rune block have no entry in generate, while the adamantine block stays and has one.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Comparison is by identity against the resolved suppliers; the cast is needed because the
        // holder's value is typed by the register.
        return Tyrek.BLOCKS.getEntries().stream().map(holder -> (Block) holder.value())
                .filter(b -> b != Tyrek.BANANA_FRUIT.get())
                .filter(b -> b != ModOre.ADAMANTINE_ORE.get())
                .filter(b -> b != ModOre.RUNE_BLOCK.get())
                .collect(Collectors.toList());
    }
}
