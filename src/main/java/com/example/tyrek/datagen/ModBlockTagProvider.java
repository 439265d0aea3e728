/*
 * Generates block tag data for the "tyrek" namespace: addTags puts the mod's two wood sets and its
 * ore blocks into vanilla, NeoForge and "c" tags. Each tag(...) call returns a builder and the
 * chained add calls append blocks to it. Every block is read with get() from its registry holder,
 * so registration must be done before the data generator calls addTags. ModItemTagProvider copies
 * four of these block tags into item tags, so entries added here for fences, fence gates and
 * burnable logs also decide those item tags.
 */
package com.example.tyrek.datagen;

import com.example.tyrek.Tyrek;
import com.example.tyrek.worldgen.ModOre;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {

    /**
     * A TagKey carries its registry, so this key only matches blocks. It is public, while
     * ModItemTagProvider builds its own item-registry key with the same "c" path.
     */
    public static final TagKey<Block> C_STRIPPED_LOGS =
            TagKey.create(Registries.BLOCK,
                    ResourceLocation.fromNamespaceAndPath("c", "stripped_logs"));

    public static final TagKey<Block> C_STRIPPED_WOODS =
            TagKey.create(Registries.BLOCK,
                    ResourceLocation.fromNamespaceAndPath("c", "stripped_woods"));

    public ModBlockTagProvider(PackOutput output,
                               CompletableFuture<HolderLookup.Provider> lookupProvider,
                               @Nullable ExistingFileHelper existingFileHelper) {
        // "tyrek" sets the namespace the generated files are written under. The helper is marked
        // nullable and is passed on unchanged.
        super(output, lookupProvider, "tyrek", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each wood set adds the same 13 forms here (log, wood, both stripped forms, planks,
        // stairs, slab, fence, fence gate, pressure plate, button, door, trapdoor), so the axe
        // mines all 26 blocks at full speed.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .add(Tyrek.VERAWOOD_LOG.get())
                .add(Tyrek.VERAWOOD_WOOD.get())
                .add(Tyrek.STRIPPED_VERAWOOD_LOG.get())
                .add(Tyrek.STRIPPED_VERAWOOD_WOOD.get())
                .add(Tyrek.VERAWOOD_PLANKS.get())
                .add(Tyrek.VERAWOOD_STAIRS.get())
                .add(Tyrek.VERAWOOD_SLAB.get())
                .add(Tyrek.VERAWOOD_FENCE.get())
                .add(Tyrek.VERAWOOD_FENCE_GATE.get())
                .add(Tyrek.VERAWOOD_PRESSURE_PLATE.get())
                .add(Tyrek.VERAWOOD_BUTTON.get())
                .add(Tyrek.VERAWOOD_DOOR.get())
                .add(Tyrek.VERAWOOD_TRAPDOOR.get())
                .add(Tyrek.BANANA_LOG.get())
                .add(Tyrek.BANANA_WOOD.get())
                .add(Tyrek.STRIPPED_BANANA_LOG.get())
                .add(Tyrek.STRIPPED_BANANA_WOOD.get())
                .add(Tyrek.BANANA_PLANKS.get())
                .add(Tyrek.BANANA_STAIRS.get())
                .add(Tyrek.BANANA_SLAB.get())
                .add(Tyrek.BANANA_FENCE.get())
                .add(Tyrek.BANANA_FENCE_GATE.get())
                .add(Tyrek.BANANA_PRESSURE_PLATE.get())
                .add(Tyrek.BANANA_BUTTON.get())
                .add(Tyrek.BANANA_DOOR.get())
                .add(Tyrek.BANANA_TRAPDOOR.get());

        tag(BlockTags.FENCES)
                .add(Tyrek.VERAWOOD_FENCE.get())
                .add(Tyrek.BANANA_FENCE.get());

        // The fences go into both FENCES and WOODEN_FENCES, and the item provider copies both of
        // these tags.
        tag(BlockTags.WOODEN_FENCES)
                .add(Tyrek.VERAWOOD_FENCE.get())
                .add(Tyrek.BANANA_FENCE.get());

        tag(BlockTags.FENCE_GATES)
                .add(Tyrek.VERAWOOD_FENCE_GATE.get())
                .add(Tyrek.BANANA_FENCE_GATE.get());

        // Only the log and wood forms, stripped or not, are listed here; planks and shaped blocks
        // are left out.
        tag(BlockTags.LOGS_THAT_BURN)
                .add(Tyrek.VERAWOOD_LOG.get())
                .add(Tyrek.VERAWOOD_WOOD.get())
                .add(Tyrek.STRIPPED_VERAWOOD_LOG.get())
                .add(Tyrek.STRIPPED_VERAWOOD_WOOD.get())
                .add(Tyrek.BANANA_LOG.get())
                .add(Tyrek.BANANA_WOOD.get())
                .add(Tyrek.STRIPPED_BANANA_LOG.get())
                .add(Tyrek.STRIPPED_BANANA_WOOD.get());

        tag(C_STRIPPED_LOGS)
                .add(Tyrek.STRIPPED_VERAWOOD_LOG.get())
                .add(Tyrek.STRIPPED_BANANA_LOG.get());

        tag(C_STRIPPED_WOODS)
                .add(Tyrek.STRIPPED_VERAWOOD_WOOD.get())
                .add(Tyrek.STRIPPED_BANANA_WOOD.get());

        // This key is built inline rather than kept as a field; the item provider builds its own
        // item key with the same "c:ores" path for the ore's item.
        tag(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores")))
                .add(ModOre.ADAMANTINE_ORE.get());

        tag(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "storage_blocks")))
                .add(ModOre.ADAMANTINE_BLOCK.get());

        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModOre.ADAMANTINE_ORE.get())
                .add(ModOre.ADAMANTINE_BLOCK.get());

        // Only the ore is put in the netherite-tool tag here; the storage block is only in the
        // pickaxe tag.
        tag(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .add(ModOre.ADAMANTINE_ORE.get());

        // tag() with a key already used returns the same builder, so RUNE_BLOCK is added to the
        // pickaxe list started above and does not replace it.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModOre.RUNE_BLOCK.get());

        tag(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .add(ModOre.RUNE_BLOCK.get());
    }
}
