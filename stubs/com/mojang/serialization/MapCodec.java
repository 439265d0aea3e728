// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/** Reads a value from the fields of a JSON object. */
public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) { return decoder.apply(json); }
        };
    }

    static JsonObject object(JsonElement j) {
        if (j instanceof JsonObject o) return o;
        throw new IllegalArgumentException("Not an object: " + j);
    }

    public Codec<A> codec() { return j -> decode(object(j)); }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(o -> to.apply(decode(o)));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
