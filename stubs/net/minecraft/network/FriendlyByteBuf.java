// Stand-in for Minecraft 1.21.1's FriendlyByteBuf.
package net.minecraft.network;

/** What a payload is written to and read from; the mod's one payload writes nothing. */
public class FriendlyByteBuf {
}
