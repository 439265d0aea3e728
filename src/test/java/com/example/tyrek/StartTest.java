/*
 * Checks that the mod, loaded under a client launcher, fills every registry with its entries in
 * declaration order, builds its creative tab, and reads its common config file. Registry contents
 * are compared as the paths of tyrek-namespaced keys, in the registry's key order. The config test
 * points the game directory at a temporary folder and loads the file twice. It then restores the
 * old directory and reloads, so the shared Config values are reset for later tests.
 */
package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start: registration, the creative tab and the config, as the launcher loads the mod. */
class StartTest {

    @BeforeAll
    static void boot() {
        // Boots the client side once, so every registry is filled before any test reads it.
        Launcher.boot(Dist.CLIENT);
    }

    private static List<String> tyrekNames(Registry<?> registry) {
        // Keeps key iteration order, which the asserts treat as declaration order. Entries from
        // other namespaces are dropped.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("tyrek")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void everyRegistryHoldsTheModsEntriesInDeclarationOrder() {
        // Each list is compared exactly, so adding, removing or reordering one entry fails the
        // test.
        assertEquals(List.of("gorilla_idle", "gorilla_angry", "gorilla_beat_chest"), tyrekNames(BuiltInRegistries.SOUND_EVENT));
        assertEquals(List.of("molten_adamantine"), tyrekNames(NeoForgeRegistries.FLUID_TYPES));
        assertEquals(List.of("molten_adamantine", "flowing_molten_adamantine"), tyrekNames(BuiltInRegistries.FLUID));
        assertEquals(List.of("gorilla", "poop", "boat", "nether_gorilla", "magma_projectile"), tyrekNames(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(List.of("molten_adamantine_pool"), tyrekNames(BuiltInRegistries.FEATURE));
        assertEquals(List.of("example_tab"), tyrekNames(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(List.of("hit_by_poop"), tyrekNames(BuiltInRegistries.TRIGGER_TYPES));
        assertEquals(List.of("nether_gorilla_spawn"), tyrekNames(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS));

        List<String> blocks = tyrekNames(BuiltInRegistries.BLOCK);
        // 50 blocks, of which only the first three and the last four (indices 46 to 49) are named.
        assertEquals(50, blocks.size());
        assertEquals(List.of("stripped_verawood_log", "stripped_verawood_wood", "verawood_log"), blocks.subList(0, 3));
        assertEquals(List.of("molten_adamantine", "adamantine_ore", "adamantine_block", "rune_block"), blocks.subList(46, 50));
        List<String> items = tyrekNames(BuiltInRegistries.ITEM);
        // 60 items, with the first two and the last five (indices 55 to 59) named.
        assertEquals(60, items.size());
        assertEquals(List.of("gorilla_spawn_egg", "banana"), items.subList(0, 2));
        assertEquals(List.of("adamantine_sword", "adamantine_pickaxe", "adamantine_axe", "adamantine_shovel", "adamantine_hoe"),
                items.subList(55, 60));
        // Later suppliers resolved earlier holders: the stairs, wall signs, sign items and the bucket.
        assertEquals(Tyrek.VERAWOOD_SIGN.get().asItem(), Tyrek.VERAWOOD_SIGN_ITEM.get());
        assertEquals(Tyrek.BANANA_HANGING_SIGN.get().asItem(), Tyrek.BANANA_HANGING_SIGN_ITEM.get());
        // Both holders must be bound after registration.
        assertTrue(Tyrek.VERAWOOD_STAIRS.isBound() && Tyrek.BANANA_WALL_SIGN.isBound());
    }

    @Test
    void theTabListsItsEntriesInOrderWithItsTitleIconAndPlace() {
        CreativeModeTab tab = Tyrek.EXAMPLE_TAB.get();
        List<ItemStack> items = tab.getDisplayItems();
        // The tab shows 59 stacks, one fewer than the 60 registered items, starting with the spawn
        // egg and the banana and ending with runestone.
        assertEquals(59, items.size());
        assertEquals(Tyrek.GORILLA_SPAWN_EGG.get(), items.get(0).getItem());
        assertEquals(Tyrek.BANANA.get(), items.get(1).getItem());
        assertEquals(com.example.tyrek.worldgen.ModOre.RUNESTONE.get(), items.get(58).getItem());
        assertEquals("Tyrek", tab.getDisplayName().getString());
        assertEquals(Tyrek.TYREK_ICON.get(), tab.getIconItem().getItem());
        // The tab is placed after the vanilla combat tab.
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.getTabsBefore());
    }

    @Test
    void theConfigFileIsReadAndBadValuesFallBackToDefaults(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("config").resolve("tyrek-common.toml");
        Files.createDirectories(file.getParent());
        // Two values are invalid here: -5 for magicNumber, and an item list that names an unknown
        // item.
        Files.writeString(file, """
                logDirtBlock = false
                magicNumber = -5
                magicNumberIntroduction = "Magic: "
                items = ["tyrek:banana", "tyrek:no_such_item"]
                """);
        // The old game directory is saved, with "run" as the fallback, so the finally block can
        // restore it.
        String old = System.getProperty("neoforge.gameDir", "run");
        ModContainer container = new ModContainer("tyrek");
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        System.setProperty("neoforge.gameDir", dir.toString());
        try {
            container.loadConfigs();
            assertFalse(Config.LOG_DIRT_BLOCK.getAsBoolean());
            assertEquals("Magic: ", Config.MAGIC_NUMBER_INTRODUCTION.get());
            // Invalid values fall back to their defaults: 42, and the iron ingot list replaces the
            // whole items list rather than dropping one entry.
            assertEquals(42, Config.MAGIC_NUMBER.getAsInt());
            assertEquals(List.of("minecraft:iron_ingot"), Config.ITEM_STRINGS.get());

            // A second file with valid values shows that reloading picks up changes.
            Files.writeString(file, "magicNumber = 7\nitems = [\"tyrek:banana\"]\n");
            container.loadConfigs();
            assertEquals(7, Config.MAGIC_NUMBER.getAsInt());
            assertEquals(List.of("tyrek:banana"), Config.ITEM_STRINGS.get());
        } finally {
            System.setProperty("neoforge.gameDir", old);
            // Reloads from the restored directory so later tests see the normal config values.
            container.loadConfigs();
        }
    }
}
