// Stand-in for Minecraft 1.21.1's LootTableProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * Ignores requiredTables and validates nothing, while Minecraft reports missing required
     * tables and checks each table against its param set.
     */
    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables,
                             List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output; this.subProviders = subProviders; this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run() {
        return registries.thenAccept(lookup -> subProviders.forEach(e -> e.provider().apply(lookup).generate((key, table) -> output.write("data", "loot_table", key.location(), table.json()))));
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) { }
}
