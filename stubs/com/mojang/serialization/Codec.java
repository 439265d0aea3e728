// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

/** Reads a value from gson JSON; input that does not fit throws IllegalArgumentException. */
public interface Codec<A> {
    Codec<Integer> INT = j -> prim(j, JsonPrimitive::isNumber).getAsInt();
    Codec<Boolean> BOOL = j -> prim(j, JsonPrimitive::isBoolean).getAsBoolean();
    Codec<String> STRING = j -> prim(j, JsonPrimitive::isString).getAsString();

    /**
     * Throws on bad input here; DataFixerUpper's decode takes DynamicOps and returns a DataResult.
     */
    A decode(JsonElement json);

    private static JsonPrimitive prim(JsonElement j, Predicate<JsonPrimitive> kind) {
        if (j instanceof JsonPrimitive p && kind.test(p)) return p;
        throw new IllegalArgumentException("Unexpected " + j);
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) {
        return j -> {
            Map<K, V> map = new LinkedHashMap<>();
            MapCodec.object(j).entrySet().forEach(e -> map.put(key.decode(new JsonPrimitive(e.getKey())), value.decode(e.getValue())));
            return map;
        };
    }

    default Codec<List<A>> listOf() {
        return j -> {
            if (!j.isJsonArray()) throw new IllegalArgumentException("Not a list: " + j);
            return j.getAsJsonArray().asList().stream().map(this::decode).toList();
        };
    }

    /**
     * Ignores from: this stub only decodes, unlike DataFixerUpper's codecs, which also encode.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return j -> to.apply(decode(j)); }

    default MapCodec<A> fieldOf(String name) {
        return o -> {
            if (!o.has(name)) throw new IllegalArgumentException("No " + name + " in " + o);
            return decode(o.get(name));
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return o -> Optional.ofNullable(o.get(name)).map(this::decode); }

    /** Decodes an object with the map codec that its typeKey field selects. */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        MapCodec<E> map = o -> codec.apply(fieldOf(typeKey).decode(o)).decode(o);
        return map.codec();
    }
}
