// Stand-in for NeoForge 21.1's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

/** A registry entry known by name before its value exists; its register binds the value. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private T value;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    /**
     * Holders made here never get bound in this stub, so get throws, while NeoForge's look the id
     * up in the registry on first use.
     */
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    void bind(R newValue) {
        @SuppressWarnings("unchecked")
        T cast = (T) newValue;
        this.value = cast;
    }

    /** Throws until the registry event has bound the value. */
    @Override
    public T get() {
        if (value == null) { throw new IllegalStateException("Trying to access unbound value: " + key); }
        return value;
    }

    @Override
    public R value() { return get(); }
    public boolean isBound() { return value != null; }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

    @Override
    public boolean is(TagKey<R> tag) {
        Registry<R> registry = RegistryAccess.INSTANCE.registryOrThrow(ResourceKey.createRegistryKey(key.registry()));
        return registry.getHolder(key).map(h -> h.is(tag)).orElse(false);
    }

    @Override
    public boolean equals(Object o) { return o instanceof DeferredHolder<?, ?> h && h.key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
