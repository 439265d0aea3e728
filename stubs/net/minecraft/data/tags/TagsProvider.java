// Stand-in for Minecraft 1.21.1's TagsProvider.
package net.minecraft.data.tags;

import com.google.gson.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(builders.computeIfAbsent(tag, k -> new ArrayList<>())); }
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
        return lookupProvider.thenApply(provider -> {
            addTags(provider);
            return provider;
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompletableFuture<?> run() {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location());
        return createContentsProvider().thenAccept(provider -> {
            builders.forEach((tag, values) -> {
                JsonArray names = new JsonArray();
                values.forEach(v -> names.add(registry.getKey(v).toString()));
                JsonObject json = new JsonObject();
                json.add("values", names);
                DataProvider.saveStable(json, output.getOutputFolder().resolve("data/" + tag.location().getNamespace() + "/tags/"
                        + registryKey.location().getPath() + "/" + tag.location().getPath() + ".json"));
            });
            contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        });
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<T>>> {
    }

    public record TagAppender<T>(List<T> values) {
        public TagAppender<T> add(T value) {
            values.add(value);
            return this;
        }
    }
}
