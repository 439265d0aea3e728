// Stand-in for NeoForge 21.1's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    /**
     * Holds only this one tag, unlike NeoForge's many.
     */
    public static class Blocks {
        public static final TagKey<Block> NEEDS_NETHERITE_TOOL =
                TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("neoforge", "needs_netherite_tool"));
    }
}
