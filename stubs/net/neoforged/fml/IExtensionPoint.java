// Stand-in for NeoForge 21.1's IExtensionPoint.
package net.neoforged.fml;

/** Marker of what a mod may hand to the loader through its container. */
public interface IExtensionPoint {
}
