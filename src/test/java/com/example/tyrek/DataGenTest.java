package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.tyrek.datagen.ModBlockLootProvider;
import com.example.tyrek.worldgen.ModOre;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.Main;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run, with the mod's providers added by its GatherDataEvent listener. */
class DataGenTest {

    @TempDir
    static Path out;

    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
        Main.run(Launcher.modBus(), out);
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /** The first entry of the first pool of the block's loot table. */
    private static JsonObject lootEntry(Block block) throws IOException {
        ResourceLocation table = block.getLootTable().location();
        return read("data/" + table.getNamespace() + "/loot_table/" + table.getPath() + ".json")
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    private static List<String> tag(String path) throws IOException {
        return read(path).getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
    }

    /** A data run of only the provider that the listener adds. */
    private static void runWith(Consumer<GatherDataEvent> listener) {
        IEventBus bus = BusBuilder.builder().build();
        bus.addListener(GatherDataEvent.class, listener);
        Main.run(bus, out.resolve("extra"));
    }

    @Test
    void blockStatesAndModels() throws IOException {
        JsonObject log = read("assets/tyrek/blockstates/verawood_log.json").getAsJsonObject("variants");
        assertEquals(Set.of("axis=x", "axis=y", "axis=z"), log.keySet());
        assertEquals("tyrek:block/verawood_log", log.getAsJsonObject("axis=y").get("model").getAsString());
        assertEquals("tyrek:block/verawood_log", read("assets/tyrek/models/item/verawood_log.json").get("parent").getAsString());

        assertEquals("tyrek:block/verawood_trapdoor_bottom",
                read("assets/tyrek/models/item/verawood_trapdoor.json").get("parent").getAsString());
        assertEquals("minecraft:cutout", read("assets/tyrek/models/block/verawood_trapdoor_bottom.json").get("render_type").getAsString());
    }

    @Test
    void lootTables() throws IOException {
        for (DeferredBlock<?> slab : List.of(Tyrek.VERAWOOD_SLAB, Tyrek.BANANA_SLAB)) {
            JsonObject count = lootEntry(slab.get()).getAsJsonArray("functions").get(0).getAsJsonObject();
            assertEquals(2, count.get("count").getAsInt());
            assertEquals("double", count.getAsJsonArray("conditions").get(0).getAsJsonObject()
                    .getAsJsonObject("properties").get("type").getAsString());
        }
        for (DeferredBlock<?> door : List.of(Tyrek.VERAWOOD_DOOR, Tyrek.BANANA_DOOR)) {
            JsonObject entry = lootEntry(door.get());
            assertEquals(BuiltInRegistries.BLOCK.getKey(door.get()).toString(), entry.get("name").getAsString());
            assertEquals("lower", entry.getAsJsonArray("conditions").get(0).getAsJsonObject()
                    .getAsJsonObject("properties").get("half").getAsString());
        }
        assertEquals("tyrek:verawood_sapling", lootEntry(Tyrek.VERAWOOD_LEAVES.get()).get("name").getAsString());
        assertEquals("tyrek:banana_sapling", lootEntry(Tyrek.BANANA_LEAVES.get()).get("name").getAsString());

        Map<DeferredBlock<?>, DeferredBlock<?>> wallToStanding = Map.of(
                Tyrek.VERAWOOD_WALL_SIGN, Tyrek.VERAWOOD_SIGN, Tyrek.VERAWOOD_WALL_HANGING_SIGN, Tyrek.VERAWOOD_HANGING_SIGN,
                Tyrek.BANANA_WALL_SIGN, Tyrek.BANANA_SIGN, Tyrek.BANANA_WALL_HANGING_SIGN, Tyrek.BANANA_HANGING_SIGN);
        for (var sign : wallToStanding.entrySet()) {
            assertEquals(BuiltInRegistries.ITEM.getKey(sign.getValue().get().asItem()).toString(),
                    lootEntry(sign.getKey().get()).get("name").getAsString());
        }
    }

    @Test
    void tags() throws IOException {
        assertEquals(List.of("tyrek:adamantine_ore"), tag("data/c/tags/block/ores.json"));
        assertEquals(List.of("tyrek:adamantine_ore"), tag("data/c/tags/item/ores.json"));
        assertEquals(List.of("tyrek:verawood_fence", "tyrek:banana_fence"), tag("data/minecraft/tags/block/fences.json"));
        assertEquals(List.of("tyrek:verawood_fence", "tyrek:banana_fence"), tag("data/minecraft/tags/item/fences.json"));
    }

    @Test
    void knownBlockWithoutLootTableFailsTheRun() {
        // The molten adamantine block is among the known blocks and has no loot table: the run
        // passed without one.
        assertFalse(Files.exists(out.resolve("data/tyrek/loot_table/blocks/molten_adamantine.json")));

        RuntimeException e = assertThrows(RuntimeException.class, () -> runWith(event ->
                event.getGenerator().addProvider(true, new LootTableProvider(event.getPackOutput(), Set.of(),
                        List.of(new LootTableProvider.SubProviderEntry(lookup -> new ModBlockLootProvider(lookup) {
                            @Override
                            protected Iterable<Block> getKnownBlocks() {
                                List<Block> known = new ArrayList<>();
                                super.getKnownBlocks().forEach(known::add);
                                known.add(ModOre.ADAMANTINE_ORE.get());
                                return known;
                            }
                        }, LootContextParamSets.BLOCK)), event.getLookupProvider()))));
        assertTrue(e.getMessage().contains("tyrek:adamantine_ore"), e.getMessage());
    }

    @Test
    void itemModelBeforeItsBlockModelFails() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> runWith(event ->
                event.getGenerator().addProvider(true, new BlockStateProvider(event.getPackOutput(), "tyrek", event.getExistingFileHelper()) {
                    @Override
                    protected void registerStatesAndModels() {
                        itemModels().withExistingParent("verawood_log", ResourceLocation.fromNamespaceAndPath("tyrek", "block/verawood_log"));
                        logBlock((RotatedPillarBlock) Tyrek.VERAWOOD_LOG.get());
                    }
                })));
        assertTrue(e.getMessage().contains("tyrek:block/verawood_log"), e.getMessage());
    }
}
