/*
 * Generates item tags for "tyrek" in two ways. It mirrors four block tags as item tags, and it
 * adds the stripped wood items and the adamantine items directly to "c" tags. The block tag lookup
 * passed to the constructor is what copy reads from, so the block provider that fills that lookup
 * must produce the tags named in the copy calls. Where a material subtag exists, such as
 * "ingots/adamantine", the item also goes into the broad tag ("ingots").
 */
package com.example.tyrek.datagen;

import com.example.tyrek.Tyrek;
import com.example.tyrek.worldgen.ModOre;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {

    /**
     * These keys use the same "c" paths as the block keys in ModBlockTagProvider. A TagKey
     * includes its registry, so the block keys cannot be reused for items.
     */
    private static final TagKey<Item> C_STRIPPED_LOGS =
            TagKey.create(Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "stripped_logs"));

    private static final TagKey<Item> C_STRIPPED_WOODS =
            TagKey.create(Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "stripped_woods"));

    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                              @Nullable ExistingFileHelper existingFileHelper) {
        // The blockTags future is handed to the superclass, which uses it to resolve the copy
        // calls below.
        super(output, lookupProvider, blockTags, "tyrek", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // copy puts the item form of each block in the block tag into the item tag. For example,
        // VERAWOOD_FENCE in BlockTags.FENCES places its item in ItemTags.FENCES. The mining tags
        // are not copied.
        copy(BlockTags.FENCES, ItemTags.FENCES);
        copy(BlockTags.WOODEN_FENCES, ItemTags.WOODEN_FENCES);
        copy(BlockTags.FENCE_GATES, ItemTags.FENCE_GATES);
        copy(BlockTags.LOGS_THAT_BURN, ItemTags.LOGS_THAT_BURN);

        // The stripped logs and woods are added by hand through asItem(), because no block tag is
        // copied for them.
        tag(C_STRIPPED_LOGS)
                .add(Tyrek.STRIPPED_VERAWOOD_LOG.get().asItem())
                .add(Tyrek.STRIPPED_BANANA_LOG.get().asItem());

        tag(C_STRIPPED_WOODS)
                .add(Tyrek.STRIPPED_VERAWOOD_WOOD.get().asItem())
                .add(Tyrek.STRIPPED_BANANA_WOOD.get().asItem());

        // Adamantine — common "c" tag paths
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots")))
                .add(ModOre.ADAMANTINE.get());
        // The ingot goes into both "c:ingots" and the subtag "c:ingots/adamantine". The nugget and
        // storage block follow the same pattern below, while the ore item only goes into the broad
        // "c:ores".
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots/adamantine")))
                .add(ModOre.ADAMANTINE.get());

        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "nuggets")))
                .add(ModOre.ADAMANTINE_NUGGET.get());
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "nuggets/adamantine")))
                .add(ModOre.ADAMANTINE_NUGGET.get());

        // The ore item is its own registry entry, ADAMANTINE_ORE_ITEM, matching the ore block
        // placed in the block "c:ores" tag.
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ores")))
                .add(ModOre.ADAMANTINE_ORE_ITEM.get());

        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "storage_blocks")))
                .add(ModOre.ADAMANTINE_BLOCK_ITEM.get());
        tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "storage_blocks/adamantine")))
                .add(ModOre.ADAMANTINE_BLOCK_ITEM.get());
    }
}
