// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

/** One field of a record codec; group(...).apply(...) joins the fields into the record. */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    public RecordCodecBuilder(MapCodec<F> field) { this.field = field; }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }

    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a.field, b.field); }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a.field, b.field, c.field);
        }
    }

    public record P2<O, A, B>(MapCodec<A> a, MapCodec<B> b) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f) {
            return new RecordCodecBuilder<>(MapCodec.of(j -> f.apply(a.decode(j), b.decode(j))));
        }
    }

    public record P3<O, A, B, C>(MapCodec<A> a, MapCodec<B> b, MapCodec<C> c) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> f) {
            return new RecordCodecBuilder<>(MapCodec.of(j -> f.apply(a.decode(j), b.decode(j), c.decode(j))));
        }
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
}
