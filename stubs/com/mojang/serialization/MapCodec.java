// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/** Reads a value from the fields of a JSON object. */
public interface MapCodec<A> {
    A decode(JsonObject json);

    static JsonObject object(JsonElement j) {
        if (j instanceof JsonObject o) return o;
        throw new IllegalArgumentException("Not an object: " + j);
    }

    default Codec<A> codec() { return j -> decode(object(j)); }
    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return o -> to.apply(decode(o)); }
    /**
     * Drops the getter, as nothing is encoded in this stub.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
