/*
 * Runs data generation once into a temporary directory, then reads the JSON it wrote to check
 * block states, item models, loot tables and tags. The helpers walk fixed JSON paths. A missing
 * file or member makes them throw, which fails the test that called them.
 */
package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.data.Main;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The data run, with the mod's providers added by its GatherDataEvent listener. */
class DataGenTest {

    @TempDir
    static Path out;

    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
        // Posting through the mod bus lets DataGenerators' GatherDataEvent listener add its
        // providers, which write into out.
        Main.run(Launcher.modBus(), out);
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /** The first entry of the first pool of the block's loot table. */
    private static JsonObject lootEntry(DeferredBlock<?> block) throws IOException {
        // For example, a table key of tyrek:blocks/verawood_slab resolves to
        // data/tyrek/loot_table/blocks/verawood_slab.json.
        ResourceLocation table = block.get().getLootTable().location();
        return read("data/" + table.getNamespace() + "/loot_table/" + table.getPath() + ".json")
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    /** The properties of the object's first condition, a block state one. */
    private static JsonObject stateCondition(JsonObject object) {
        return object.getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("properties");
    }

    private static List<String> tag(String path) throws IOException {
        // Returns the tag's values as strings in file order; callers compare lists, so the order
        // matters.
        return read(path).getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList();
    }

    @Test
    void blockStatesAndModels() throws IOException {
        // All three axis variants must exist. Only the y variant's model is checked, and rotations
        // are not checked at all.
        var log = read("assets/tyrek/blockstates/verawood_log.json").getAsJsonObject("variants");
        assertEquals(Set.of("axis=x", "axis=y", "axis=z"), log.keySet());
        assertEquals("tyrek:block/verawood_log", log.getAsJsonObject("axis=y").get("model").getAsString());
        assertEquals("tyrek:block/verawood_log", read("assets/tyrek/models/item/verawood_log.json").get("parent").getAsString());

        // The trapdoor item uses the bottom model, and that model has to carry the cutout render
        // type.
        assertEquals("tyrek:block/verawood_trapdoor_bottom", read("assets/tyrek/models/item/verawood_trapdoor.json").get("parent").getAsString());
        assertEquals("minecraft:cutout", read("assets/tyrek/models/block/verawood_trapdoor_bottom.json").get("render_type").getAsString());
    }

    @Test
    void lootTables() throws IOException {
        for (DeferredBlock<?> slab : List.of(Tyrek.VERAWOOD_SLAB, Tyrek.BANANA_SLAB)) {
            // A slab's first function must set the count to 2, but only when its state condition
            // has type "double".
            var count = lootEntry(slab).getAsJsonArray("functions").get(0).getAsJsonObject();
            assertEquals(2, count.get("count").getAsInt());
            assertEquals("double", stateCondition(count).get("type").getAsString());
        }
        for (DeferredBlock<?> door : List.of(Tyrek.VERAWOOD_DOOR, Tyrek.BANANA_DOOR)) {
            // A door drops only from its lower half, so breaking a door yields one item.
            assertEquals("lower", stateCondition(lootEntry(door)).get("half").getAsString());
        }
        // The first loot entry of each key block must name the block or item it maps to: leaves to
        // saplings, wall signs to the standing signs.
        var drops = Map.of(Tyrek.VERAWOOD_LEAVES, Tyrek.VERAWOOD_SAPLING, Tyrek.BANANA_LEAVES, Tyrek.BANANA_SAPLING,
                Tyrek.VERAWOOD_WALL_SIGN, Tyrek.VERAWOOD_SIGN, Tyrek.VERAWOOD_WALL_HANGING_SIGN, Tyrek.VERAWOOD_HANGING_SIGN,
                Tyrek.BANANA_WALL_SIGN, Tyrek.BANANA_SIGN, Tyrek.BANANA_WALL_HANGING_SIGN, Tyrek.BANANA_HANGING_SIGN);
        for (var drop : drops.entrySet()) {
            assertEquals(drop.getValue().getId().toString(), lootEntry(drop.getKey()).get("name").getAsString());
        }
        // Molten adamantine, a known block without a loot table, needed none in the run.
        assertFalse(Files.exists(out.resolve("data/tyrek/loot_table/blocks/molten_adamantine.json")));
    }

    @Test
    void tags() throws IOException {
        // The item tags must match the block tags, since the item tag provider copies them through
        // the block tags' contentsGetter.
        assertEquals(List.of("tyrek:adamantine_ore"), tag("data/c/tags/block/ores.json"));
        assertEquals(List.of("tyrek:adamantine_ore"), tag("data/c/tags/item/ores.json"));
        assertEquals(List.of("tyrek:verawood_fence", "tyrek:banana_fence"), tag("data/minecraft/tags/block/fences.json"));
        assertEquals(List.of("tyrek:verawood_fence", "tyrek:banana_fence"), tag("data/minecraft/tags/item/fences.json"));
    }
}
