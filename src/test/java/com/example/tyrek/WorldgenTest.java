package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tyrek.advancement.ModTriggers;
import com.example.tyrek.fluid.ModFluids;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.world.BiomeModifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldgenTest {
    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
    }

    private static JsonObject data(String path) {
        return JsonParser.parseReader(new InputStreamReader(WorldgenTest.class.getResourceAsStream("/data/tyrek/" + path))).getAsJsonObject();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("tyrek", path);
    }

    @Test
    void netherGorillaSpawnsOnlyInNetherBiomes() {
        JsonObject file = data("neoforge/biome_modifier/nether_gorilla_spawn.json");
        Registry<Biome> biomes = RegistryAccess.INSTANCE.registryOrThrow(Registries.BIOME);
        List<Holder.Reference<Biome>> nether = biomes.holders().filter(b -> b.is(BiomeTags.IS_NETHER)).toList();
        assertFalse(nether.isEmpty());
        for (Holder<Biome> b : nether) {
            List<SpawnerData> gorillas = b.value().getMobSettings().getMobs(MobCategory.MONSTER).stream()
                    .filter(d -> d.type() == Tyrek.NETHER_GORILLA.get()).toList();
            assertEquals(List.of(new SpawnerData(Tyrek.NETHER_GORILLA.get(), file.get("weight").getAsInt(),
                    file.get("min_count").getAsInt(), file.get("max_count").getAsInt())), gorillas);
            // The pool's add_features modifier reaches the Nether too.
            assertTrue(b.value().getGenerationSettings().features().stream().anyMatch(f -> f.is(id("molten_adamantine_pool"))));
        }
        List<Holder.Reference<Biome>> others = biomes.holders().filter(b -> !b.is(BiomeTags.IS_NETHER)).toList();
        assertTrue(others.stream().anyMatch(b -> b.is(BiomeTags.IS_OVERWORLD)));
        for (Holder<Biome> b : others) {
            for (MobCategory c : MobCategory.values())
                assertTrue(b.value().getMobSettings().getMobs(c).stream().noneMatch(d -> d.type() == Tyrek.NETHER_GORILLA.get()));
            assertTrue(b.value().getGenerationSettings().features().isEmpty());
        }
    }

    @Test
    void modifierWithoutMinCountFailsToDecode() {
        JsonObject file = data("neoforge/biome_modifier/nether_gorilla_spawn.json");
        assertNotNull(BiomeModifier.DIRECT_CODEC.decode(file));
        file.remove("min_count");
        assertThrows(IllegalArgumentException.class, () -> BiomeModifier.DIRECT_CODEC.decode(file));
    }

    @Test
    void poolFillsOverGroundOnly() {
        ConfiguredFeature<?, ?> pool = RegistryAccess.INSTANCE.registryOrThrow(Registries.CONFIGURED_FEATURE).get(id("molten_adamantine_pool"));
        ServerLevel level = new ServerLevel();
        BlockPos origin = new BlockPos(0, 65, 0);
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) level.setBlock(new BlockPos(x, 64, z), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(pool.place(level, null, level.getRandom(), origin));
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockState state = level.getBlockState(origin.offset(x, 0, z));
                assertSame(ModFluids.MOLTEN_ADAMANTINE_BLOCK.get(), state.getBlock());
                assertSame(ModFluids.MOLTEN_ADAMANTINE_SOURCE.get(), ((LiquidBlock) state.getBlock()).fluid);
            }
        }
        assertTrue(level.getBlockState(origin.offset(2, 0, 0)).isAir());
        // Over air nothing; with ground under one spot only, that spot alone.
        BlockPos high = new BlockPos(20, 100, 20);
        assertFalse(pool.place(level, null, level.getRandom(), high));
        assertTrue(level.getBlockState(high).isAir());
        level.setBlock(high.offset(1, -1, 0), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(pool.place(level, null, level.getRandom(), high));
        assertTrue(level.getBlockState(high).isAir());
        assertSame(ModFluids.MOLTEN_ADAMANTINE_BLOCK.get(), level.getBlockState(high.offset(1, 0, 0)).getBlock());
    }

    @Test
    void hitByPoopGrantsWhatTheSelfConditionAllows() {
        MinecraftServer server = MinecraftServer.start();
        AdvancementHolder any = server.getAdvancements().get(id("hit_by_poop"));
        AdvancementHolder own = add(server, "own", "{\"self\": true}");
        AdvancementHolder others = add(server, "others", "{\"self\": false}");
        ServerLevel level = new ServerLevel();
        ServerPlayer thrower = new ServerPlayer(level), target = new ServerPlayer(level), bystander = new ServerPlayer(level);
        server.getPlayerAdvancements(bystander);
        ModTriggers.HIT_BY_POOP.get().trigger(thrower, true);
        ModTriggers.HIT_BY_POOP.get().trigger(target, false);
        assertEquals(List.of(true, true, false), done(server, thrower, any, own, others));
        assertEquals(List.of(true, false, true), done(server, target, any, own, others));
        assertEquals(List.of(false, false, false), done(server, bystander, any, own, others));
    }

    private static AdvancementHolder add(MinecraftServer server, String name, String conditions) {
        Advancement a = Advancement.CODEC.decode(JsonParser.parseString(
                "{\"criteria\": {\"hit\": {\"trigger\": \"tyrek:hit_by_poop\", \"conditions\": " + conditions + "}}}"));
        AdvancementHolder holder = new AdvancementHolder(id(name), a);
        server.getAdvancements().put(holder.id(), holder);
        return holder;
    }

    private static List<Boolean> done(MinecraftServer server, ServerPlayer player, AdvancementHolder... holders) {
        return java.util.Arrays.stream(holders).map(h -> server.getPlayerAdvancements(player).getOrStartProgress(h).isDone()).toList();
    }
}
