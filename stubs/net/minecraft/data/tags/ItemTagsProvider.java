// Stand-in for Minecraft 1.21.1's ItemTagsProvider.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags,
                            String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.ITEM, lookupProvider, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    /** The block tag's blocks as items; the block tags are made earlier in the run. */
    protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        // Copies at once by blocking on the block tags, while Minecraft records the pair and
        // copies the raw entries when it runs.
        blockTags.join().apply(blockTag).orElseThrow().forEach(block -> tag(itemTag).add(block.asItem()));
    }
}
