/*
 * Listens for GatherDataEvent and registers the block state, block loot, block tag and item tag
 * providers. Assets run under includeClient and data under includeServer. The block tag provider
 * has to be added before the item tag provider, because the item tags take its contentsGetter.
 */
package com.example.tyrek.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds the mod's providers to the data run. The item tags copy block tags, so they are fed the
 * block tag provider's contents.
 */
@EventBusSubscriber(modid = "tyrek")
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = event.getPackOutput();
        var lookup = event.getLookupProvider();
        var files = event.getExistingFileHelper();

        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, files));
        // No loot tables are required (Set.of()), and one sub-provider writes block loot with the
        // BLOCK parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootProvider::new, LootContextParamSets.BLOCK)), lookup));
        // addProvider returns the provider, so its contentsGetter can be passed on to the item
        // tags.
        ModBlockTagProvider blockTags = generator.addProvider(event.includeServer(), new ModBlockTagProvider(output, lookup, files));
        generator.addProvider(event.includeServer(), new ModItemTagProvider(output, lookup, blockTags.contentsGetter(), files));
    }
}
