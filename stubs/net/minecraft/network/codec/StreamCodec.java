// Stand-in for Minecraft 1.21.1's StreamCodec.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    /** Writes nothing and reads the given value; encoding another value fails. */
    static <B, V> StreamCodec<B, V> unit(V instance) {
        return new StreamCodec<>() {
            public V decode(B buf) { return instance; }
            public void encode(B buf, V value) { if (!value.equals(instance)) throw new IllegalStateException(); }
        };
    }
}
