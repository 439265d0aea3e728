// Stand-in for Minecraft 1.21.1's HolderLookup.
package net.minecraft.core;

/** Lookup of registries; data providers get one, and the stand-in's reads the built-in registries. */
public interface HolderLookup<T> {
    interface Provider {
    }
}
