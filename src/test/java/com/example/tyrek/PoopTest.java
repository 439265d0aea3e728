package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;
import com.example.tyrek.entity.PoopProjectile;
import com.example.tyrek.network.PoopSplashClient;
import com.google.gson.JsonParser;
import java.util.List;
import net.minecraft.advancements.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class PoopTest {
    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
    }

    /** Poop of the shooter (none: a dispenser's) falling from 3 blocks above x, z, ticked until gone. */
    static void drop(ServerLevel level, LivingEntity shooter, double x, double z) {
        var poop = shooter == null ? new PoopProjectile(Tyrek.POOP.get(), level) : new PoopProjectile(level, shooter);
        poop.setPos(x, 3, z);
        poop.setDeltaMovement(0, -1, 0);
        level.addFreshEntity(poop);
        for (int i = 0; i < 10 && !poop.isRemoved(); i++) level.tick();
        assertTrue(poop.isRemoved());
    }

    static long drops(ServerLevel level) {
        return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(Tyrek.POOP_ITEM.get())
                && i.getItem().getCount() == 1).count();
    }

    @Test
    void aBlockHitDropsPoopOnlyWhenNoPlayerThrewItAndEveryHitRemovesIt() {
        var level = GorillaTest.level();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        var gorilla = GorillaTest.gorilla(level);
        gorilla.setPos(5, 1, 0);
        ServerPlayer player = GorillaTest.player(level, 30);
        drop(level, player, 0.5, 0.5);
        assertEquals(0, drops(level));
        drop(level, null, 0.5, 0.5);
        assertEquals(1, drops(level));
        drop(level, gorilla, 0.5, 0.5);
        assertEquals(2, drops(level));
        drop(level, player, gorilla.getX(), gorilla.getZ());
        assertEquals(2, drops(level));
    }

    @Test
    void hittingAPlayerSplashesAndGrantsTheAdvancementWithSelfTrueOnlyForTheirOwnThrow() {
        var server = MinecraftServer.start();
        AdvancementHolder own = add(server, "poop_own", true), others = add(server, "poop_others", false);
        var level = GorillaTest.level();
        ServerPlayer target = GorillaTest.player(level, 0), thrower = GorillaTest.player(level, 20);
        PoopSplashClient.splashTicks = 0;
        var gorilla = GorillaTest.gorilla(level);
        gorilla.setPos(-30, 0, 0);
        drop(level, gorilla, 0, 0);
        assertEquals(PoopSplashClient.TOTAL_TICKS, PoopSplashClient.splashTicks);
        // The player's own poop coming back down on them.
        drop(level, thrower, 20, 0);
        assertEquals(List.of(false, true), List.of(done(server, target, own), done(server, target, others)));
        assertEquals(List.of(true, false), List.of(done(server, thrower, own), done(server, thrower, others)));
        assertEquals(0, drops(level));
    }

    static AdvancementHolder add(MinecraftServer server, String name, boolean self) {
        AdvancementHolder holder = new AdvancementHolder(ResourceLocation.fromNamespaceAndPath("tyrek", name), Advancement.CODEC.decode(JsonParser.parseString(
                "{\"criteria\": {\"hit\": {\"trigger\": \"tyrek:hit_by_poop\", \"conditions\": {\"self\": " + self + "}}}}")));
        server.getAdvancements().put(holder.id(), holder);
        return holder;
    }

    static boolean done(MinecraftServer server, ServerPlayer player, AdvancementHolder holder) {
        return server.getPlayerAdvancements(player).getOrStartProgress(holder).isDone();
    }
}
