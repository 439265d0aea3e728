// Stand-in for Minecraft 1.21.1's Holder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

/** A value, with its registry key and tags when it has them. */
public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    boolean is(TagKey<T> tag);

    default boolean is(ResourceLocation name) { return unwrapKey().map(k -> k.location().equals(name)).orElse(false); }
    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }

        @Override
        public boolean is(TagKey<T> tag) { return false; }
    }

    /** A registered entry. */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        @Override
        public T value() { return value; }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        @Override
        public boolean is(TagKey<T> tag) { return tags.contains(tag); }
        /**
         * Adds to the tags here; Minecraft's bindTags replaces them.
         */
        public void bindTags(Collection<TagKey<T>> newTags) { tags.addAll(newTags); }
        /**
         * Returns the live set; Minecraft's tags() gives a stream.
         */
        public Set<TagKey<T>> tags() { return tags; }
    }
}
