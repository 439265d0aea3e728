// Stand-in for Minecraft 1.21.1's MinecraftServer.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Loads the data files on the classpath; keeps the advancements and each player's progress. */
public class MinecraftServer {
    private static MinecraftServer instance;
    private final Map<String, JsonElement> files = new TreeMap<>();
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();
    private final Map<ServerPlayer, PlayerAdvancements> players = new HashMap<>();

    /** Stand-in hook, once per JVM: features, biomes, biome modifiers applied in phase order, advancements; then ServerStartingEvent. */
    public static synchronized MinecraftServer start() {
        if (instance != null) return instance;
        MinecraftServer s = new MinecraftServer();
        s.load("worldgen/configured_feature", Registries.CONFIGURED_FEATURE, ConfiguredFeature.DIRECT_CODEC);
        s.load("worldgen/placed_feature", Registries.PLACED_FEATURE, PlacedFeature.DIRECT_CODEC);
        Registry<Biome> biomes = RegistryAccess.INSTANCE.registryOrThrow(Registries.BIOME);
        // Only these two biomes are made here before the data files, while Minecraft loads every
        // vanilla biome from its data pack.
        biomes.register(ResourceLocation.parse("nether_wastes"), new Biome()).bindTags(List.of(BiomeTags.IS_NETHER));
        biomes.register(ResourceLocation.parse("plains"), new Biome()).bindTags(List.of(BiomeTags.IS_OVERWORLD));
        s.load("worldgen/biome", Registries.BIOME, Biome.DIRECT_CODEC);
        Registry.register(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS, ResourceLocation.parse("neoforge:add_features"), BiomeModifiers.AddFeaturesBiomeModifier.CODEC);
        Registry<BiomeModifier> modifiers = s.load("neoforge/biome_modifier", NeoForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifier.DIRECT_CODEC);
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values())
            biomes.holders().forEach(b -> modifiers.forEach(m -> m.modify(b, phase, b.value().modifiableBiomeInfo())));
        biomes.holders().forEach(b -> System.out.println("Biome " + b.key().location() + " monster spawns: " + b.value().getMobSettings()
                .getMobs(MobCategory.MONSTER).stream().map(d -> BuiltInRegistries.ENTITY_TYPE.getKey(d.type()) + " weight " + d.weight()
                        + " count " + d.minCount() + "-" + d.maxCount()).toList()));
        s.each("advancement", Advancement.CODEC, (id, a) -> s.advancements.put(id, new AdvancementHolder(id, a)));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(instance = s));
        return s;
    }

    public static MinecraftServer getInstance() { return instance; }
    /**
     * Gives the bare map, while Minecraft's getAdvancements returns a ServerAdvancementManager.
     */
    public Map<ResourceLocation, AdvancementHolder> getAdvancements() { return advancements; }

    /** A player's advancements, listening on each loaded criterion from its first use. */
    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
        // Progress lives only in memory, while Minecraft's PlayerList loads and saves each
        // player's progress in the world folder.
        return players.computeIfAbsent(player, p -> new PlayerAdvancements(advancements.values()));
    }

    private MinecraftServer() {
        try {
            for (var url : Collections.list(getClass().getClassLoader().getResources("data"))) {
                Path root = Path.of(url.toURI());
                try (var walk = Files.walk(root)) {
                    for (Path f : walk.filter(p -> p.toString().endsWith(".json")).toList())
                        files.putIfAbsent(root.relativize(f).toString().replace('\\', '/').replaceAll("\\.json$", ""), JsonParser.parseString(Files.readString(f)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> Registry<T> load(String dir, ResourceKey<? extends Registry<T>> key, Codec<T> codec) {
        Registry<T> r = RegistryAccess.INSTANCE.registryOrThrow(key);
        each(dir, codec, r::register);
        return r;
    }

    /** Runs the action on each data/<ns>/<dir>/<path>.json, decoded, with the id <ns>:<path>. */
    private <T> void each(String dir, Codec<T> codec, BiConsumer<ResourceLocation, T> action) {
        String sub = "/" + dir + "/";
        files.forEach((name, json) -> {
            int ns = name.indexOf('/');
            if (name.startsWith(sub, ns)) action.accept(ResourceLocation.fromNamespaceAndPath(name.substring(0, ns), name.substring(ns + sub.length())), codec.decode(json));
        });
    }
}
