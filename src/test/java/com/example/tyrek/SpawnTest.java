package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class SpawnTest {
    static final BlockPos POS = new BlockPos(0, 65, 0);

    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
    }

    static ServerLevel ground(Block block) {
        var level = new ServerLevel();
        level.setBlockAndUpdate(POS.below(), block.defaultBlockState());
        return level;
    }

    static boolean check(EntityType<?> type, ServerLevel level, MobSpawnType spawnType, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(type, level, spawnType, pos, level.random);
    }

    @Test
    void netherGorillaNeedsSturdyGroundAndTwoAirBlocks() {
        var level = ground(Blocks.NETHERRACK);
        assertTrue(check(Tyrek.NETHER_GORILLA.get(), level, MobSpawnType.NATURAL, POS));
        assertFalse(check(Tyrek.NETHER_GORILLA.get(), level, MobSpawnType.NATURAL, POS.east()));
        level.setBlockAndUpdate(POS.above(), Blocks.NETHERRACK.defaultBlockState());
        assertFalse(check(Tyrek.NETHER_GORILLA.get(), level, MobSpawnType.NATURAL, POS));
    }

    @Test
    void gorillaNeedsGrassAndDaylight() {
        var level = ground(Blocks.GRASS_BLOCK);
        assertTrue(check(Tyrek.GORILLA.get(), level, MobSpawnType.NATURAL, POS));
        level.rawBrightness = 8;
        assertFalse(check(Tyrek.GORILLA.get(), level, MobSpawnType.NATURAL, POS));
        assertFalse(check(Tyrek.GORILLA.get(), ground(Blocks.STONE), MobSpawnType.NATURAL, POS));
    }

    @Test
    void naturalSlimesPassInTheDarkRainforestAtTheSurface() {
        MinecraftServer.start();
        var biomes = RegistryAccess.INSTANCE.registryOrThrow(Registries.BIOME);
        var level = ground(Blocks.GRASS_BLOCK);
        level.biome = biomes.getHolder(ResourceLocation.fromNamespaceAndPath("tyrek", "tropical_rainforest")).orElseThrow();
        level.rawBrightness = 7;
        assertTrue(check(EntityType.SLIME, level, MobSpawnType.NATURAL, POS));
        assertTrue(check(EntityType.SLIME, level, MobSpawnType.NATURAL, POS.below()));
        // Elsewhere the default, no slime at this height, stands.
        assertFalse(check(EntityType.SLIME, level, MobSpawnType.NATURAL, POS.below(2)));
        assertFalse(check(EntityType.SLIME, level, MobSpawnType.SPAWNER, POS));
        level.rawBrightness = 8;
        assertFalse(check(EntityType.SLIME, level, MobSpawnType.NATURAL, POS));
        level.rawBrightness = 5;
        level.biome = biomes.getHolder(ResourceLocation.withDefaultNamespace("plains")).orElseThrow();
        assertFalse(check(EntityType.SLIME, level, MobSpawnType.NATURAL, POS));
        assertTrue(check(EntityType.SLIME, level, MobSpawnType.NATURAL, new BlockPos(0, 30, 0)));
    }
}
