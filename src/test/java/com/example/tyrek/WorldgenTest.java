/*
 * Checks the gorilla biome modifier, the molten_adamantine_pool feature and the hit_by_poop
 * advancement against registries and data after one boot for the class. Expected spawn numbers
 * come from the same JSON the modifier is built from, and every registry id is built in the tyrek
 * namespace.
 */
package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tyrek.advancement.ModTriggers;
import com.example.tyrek.fluid.ModFluids;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.world.BiomeModifier;
import org.junit.jupiter.api.*;

class WorldgenTest {
    @BeforeAll
    static void boot() {
        // Booted once for the class, before any test reads registries or data.
        Launcher.boot(Dist.CLIENT);
    }

    private static JsonObject data(String path) {
        // A path missing from the classpath gives a null stream, so the InputStreamReader
        // constructor throws NullPointerException.
        return JsonParser.parseReader(new InputStreamReader(WorldgenTest.class.getResourceAsStream("/data/tyrek/" + path))).getAsJsonObject();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("tyrek", path);
    }

    @Test
    void netherGorillaSpawnsOnlyInNetherBiomes() {
        JsonObject file = data("neoforge/biome_modifier/nether_gorilla_spawn.json");
        // Weight and counts come from the file itself, so only the entity and the single entry are
        // fixed by the test.
        List<SpawnerData> once = List.of(new SpawnerData(Tyrek.NETHER_GORILLA.get(), file.get("weight").getAsInt(),
                file.get("min_count").getAsInt(), file.get("max_count").getAsInt()));
        List<Holder.Reference<Biome>> biomes = RegistryAccess.INSTANCE.registryOrThrow(Registries.BIOME).holders().toList();
        // Both tags need members, or one branch of the loop would never run.
        assertTrue(biomes.stream().anyMatch(b -> b.is(BiomeTags.IS_NETHER)));
        assertTrue(biomes.stream().anyMatch(b -> b.is(BiomeTags.IS_OVERWORLD)));
        for (Holder<Biome> b : biomes) {
            boolean nether = b.is(BiomeTags.IS_NETHER);
            // Only gorilla entries are compared: a Nether biome needs exactly this one, so a
            // doubled entry fails too, and any other biome needs none.
            assertEquals(nether ? once : List.of(), b.value().getMobSettings().getMobs(MobCategory.MONSTER).stream()
                    .filter(d -> d.type() == Tyrek.NETHER_GORILLA.get()).toList());
            // The pool's add_features modifier reaches the Nether alone too.
            assertEquals(nether, b.value().getGenerationSettings().features().stream().anyMatch(f -> f.is(id("molten_adamantine_pool"))));
        }
    }

    @Test
    void modifierWithoutMinCountFailsToDecode() {
        JsonObject file = data("neoforge/biome_modifier/nether_gorilla_spawn.json");
        // decode returns a value or throws, so non-null means the intact file decodes.
        assertNotNull(BiomeModifier.DIRECT_CODEC.decode(file));
        file.remove("min_count");
        assertThrows(IllegalArgumentException.class, () -> BiomeModifier.DIRECT_CODEC.decode(file));
    }

    @Test
    void poolFillsOverGroundOnly() {
        ConfiguredFeature<?, ?> pool = RegistryAccess.INSTANCE.registryOrThrow(Registries.CONFIGURED_FEATURE).get(id("molten_adamantine_pool"));
        ServerLevel level = new ServerLevel();
        BlockPos origin = new BlockPos(0, 65, 0);
        // Stone fills x and z from -2 to 2 at y 64, right under the origin.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) level.setBlock(new BlockPos(x, 64, z), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(pool.place(level, null, level.getRandom(), origin));
        // Each spot of the 3x3 around the origin must hold the fluid's block.
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) assertSame(ModFluids.MOLTEN_ADAMANTINE_BLOCK.get(), level.getBlockState(origin.offset(x, 0, z)).getBlock());
        assertSame(ModFluids.MOLTEN_ADAMANTINE_SOURCE.get(), ((LiquidBlock) level.getBlockState(origin).getBlock()).fluid);
        // Stone lies under x 2 too, yet it stays air, so the pool reaches one block out.
        assertTrue(level.getBlockState(origin.offset(2, 0, 0)).isAir());
        // Over air nothing; with ground under one spot only, that spot alone.
        BlockPos high = new BlockPos(20, 100, 20);
        assertFalse(pool.place(level, null, level.getRandom(), high));
        // This stone supports only (21, 100, 20), one block east of the centre.
        level.setBlock(high.offset(1, -1, 0), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(pool.place(level, null, level.getRandom(), high));
        assertTrue(level.getBlockState(high).isAir());
        assertSame(ModFluids.MOLTEN_ADAMANTINE_BLOCK.get(), level.getBlockState(high.offset(1, 0, 0)).getBlock());
    }

    @Test
    void hitByPoopAdvancementFromItsFileIsGrantedOnAHit() {
        // Started first, since SimpleCriterionTrigger.trigger returns without awarding while
        // MinecraftServer.getInstance() is null.
        MinecraftServer server = MinecraftServer.start();
        ServerPlayer target = new ServerPlayer(new ServerLevel());
        ModTriggers.HIT_BY_POOP.get().trigger(target, false);
        // isDone means no criterion is left, so the one hit must grant every criterion in the
        // advancement's file.
        assertTrue(server.getPlayerAdvancements(target).getOrStartProgress(server.getAdvancements().get(id("hit_by_poop"))).isDone());
    }
}
