// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

/** One field of a record codec; group(...).apply(...) joins the fields into the record. */
public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).field; }
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }

    public static final class Instance<O> {
        /**
         * Only two- and three-field groups exist in this stub; DataFixerUpper has larger ones.
         */
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return (i, f) -> new RecordCodecBuilder<>(o -> f.apply(a.field.decode(o), b.field.decode(o)));
        }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (i, f) -> new RecordCodecBuilder<>(o -> f.apply(a.field.decode(o), b.field.decode(o), c.field.decode(o)));
        }
    }

    public interface P2<O, A, B> { RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f); }
    public interface P3<O, A, B, C> { RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> f); }
    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
}
