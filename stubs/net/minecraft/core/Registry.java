// Stand-in for Minecraft 1.21.1's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;

/** An ordered map of names and values. */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byName = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    /** Adds an entry; a name may be taken once. */
    public Holder.Reference<T> register(ResourceLocation name, T value) {
        // Never frozen here: Minecraft's registries refuse new entries once frozen.
        if (byName.containsKey(name)) {
            throw new IllegalStateException("Duplicate entry " + name + " in " + key.location());
        }
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, name), value);
        byName.put(name, holder);
        // A value registered under a second name is accepted and getKey then gives that name,
        // where Minecraft refuses a duplicate value.
        byValue.put(value, holder);
        return holder;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        registry.register(name, value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, String name, T value) {
        return register(registry, ResourceLocation.withDefaultNamespace(name), value);
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    public T get(ResourceLocation name) {
        Holder.Reference<T> holder = byName.get(name);
        return holder == null ? null : holder.value();
    }

    public T get(ResourceKey<T> key) { return get(key.location()); }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    public boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }
    public Set<ResourceLocation> keySet() { return byName.keySet(); }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return Optional.ofNullable(byName.get(key.location()));
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation name) {
        return Optional.ofNullable(byName.get(name));
    }

    /** Decodes an entry's name to its holder; an unknown name fails. */
    public Codec<Holder<T>> holderByNameCodec() {
        return j -> getHolder(ResourceLocation.parse(Codec.STRING.decode(j)))
                .orElseThrow(() -> new IllegalArgumentException("Unknown " + j + " in " + key.location()));
    }

    public Codec<T> byNameCodec() { return holderByNameCodec().xmap(Holder::value, this::wrapAsHolder); }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    public Stream<Holder.Reference<T>> holders() { return byName.values().stream(); }
    public Stream<T> stream() { return holders().map(Holder::value); }
    public int size() { return byName.size(); }

    @Override
    public Iterator<T> iterator() { return stream().iterator(); }
}
