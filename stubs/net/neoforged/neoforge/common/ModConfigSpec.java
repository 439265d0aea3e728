// Stand-in for NeoForge 21.1's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

/** A list of typed values with defaults, read from a TOML file; a value that fails its check keeps its default. */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Reads the file when it exists, else writes it with the defaults. */
    public void load(Path file) {
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    CommentedConfig config = new TomlParser().parse(reader);
                    // A missing or invalid entry takes its default, but unlike NeoForge the file
                    // is neither corrected nor saved back.
                    values.forEach(v -> v.read(config.get(v.path)));
                }
            } else {
                CommentedConfig config = TomlFormat.newConfig();
                for (ConfigValue<?> v : values) {
                    v.read(null);
                    config.set(v.path, v.defaultValue);
                    if (v.comment != null) { config.setComment(v.path, " " + v.comment); }
                }
                Files.createDirectories(file.getParent());
                try (var writer = Files.newBufferedWriter(file)) { new TomlWriter().write(config, writer); }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            this.comment = String.join("\n ", lines);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> type = defaultValue.getClass();
            return add(new ConfigValue<>(path, defaultValue, type::isInstance));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, min, max));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path, defaultValue,
                    raw -> raw instanceof List<?> list && list.stream().allMatch(elementValidator)));
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final String path;
        final T defaultValue;
        private final Predicate<Object> valid;
        String comment;
        private T value;

        ConfigValue(String path, T defaultValue, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
            this.value = defaultValue;
        }

        @SuppressWarnings("unchecked")
        void read(Object raw) { value = raw != null && valid.test(raw) ? (T) convert(raw) : defaultValue; }
        Object convert(Object raw) { return raw; }

        @Override
        public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, raw -> raw instanceof Boolean); }

        @Override
        public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        IntValue(String path, int defaultValue, int min, int max) {
            // A number outside min..max falls back to the default here, while NeoForge's range
            // check clamps it to the nearer bound.
            super(path, defaultValue, raw -> raw instanceof Number n && n.longValue() >= min && n.longValue() <= max);
        }

        @Override
        Object convert(Object raw) { return ((Number) raw).intValue(); }

        @Override
        public int getAsInt() { return get(); }
    }
}
