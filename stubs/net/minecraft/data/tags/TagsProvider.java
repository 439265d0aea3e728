// Stand-in for Minecraft 1.21.1's TagsProvider.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, ExistingFileHelper existingFileHelper) {
        this.output = output; this.registryKey = registryKey; this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(builders.computeIfAbsent(tag, k -> new ArrayList<>())); }
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    @Override
    @SuppressWarnings("unchecked")
    public CompletableFuture<?> run() {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location());
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            // Writes each value's id unchecked, while Minecraft refuses a tag whose entries are
            // missing from the registry.
            builders.forEach((tag, values) -> output.write("data", "tags/" + registryKey.location().getPath(), tag.location(),
                    "{'values':" + values.stream().map(v -> "'" + registry.getKey(v) + "'").toList() + "}"));
            contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        });
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<T>>> { }

    public record TagAppender<T>(List<T> values) {
        public TagAppender<T> add(T value) { values.add(value); return this; }
    }
}
