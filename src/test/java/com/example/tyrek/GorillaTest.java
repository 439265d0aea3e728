package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;
import com.example.tyrek.entity.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class GorillaTest {
    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
    }

    static ServerLevel level() {
        var level = new ServerLevel();
        level.random.setSeed(7);
        return level;
    }

    static GorillaEntity gorilla(ServerLevel level) {
        return Tyrek.GORILLA.get().spawn(level, BlockPos.ZERO, MobSpawnType.SPAWN_EGG);
    }

    static ServerPlayer player(ServerLevel level, double x) {
        var p = new ServerPlayer(level);
        p.setPos(x, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    /** Ticks the level; returns the poop seen. */
    static Set<PoopProjectile> poop(ServerLevel level, int ticks) {
        var seen = new HashSet<PoopProjectile>();
        for (int i = 0; i < ticks; i++) {
            level.tick();
            level.getAllEntities().forEach(e -> { if (e instanceof PoopProjectile p) seen.add(p); });
        }
        return seen;
    }

    @Test
    void throwsPoopAtANearbySurvivalPlayerWithoutABanana() {
        var level = level();
        var g = gorilla(level);
        player(level, 6);
        // The goal starts on the first tick and throws 40 ticks later, then every 40 to 99 ticks.
        assertEquals(Set.of(), poop(level, 40));
        var first = poop(level, 1);
        assertSame(g, first.iterator().next().getOwner());
        assertEquals(1, first.size());
        assertTrue(poop(level, 100).stream().anyMatch(p -> !first.contains(p)));
        for (int c = 0; c < 4; c++) {
            var other = level();
            gorilla(other);
            var p = player(other, c == 3 ? 11 : 6);
            if (c < 2) p.setItemInHand(InteractionHand.values()[c], new ItemStack(Tyrek.BANANA.get()));
            if (c == 2) p.setGameMode(GameType.CREATIVE);
            assertEquals(Set.of(), poop(other, 200), "case " + c);
        }
    }

    @Test
    void beatsItsChestWhenIdleHoldingStillUntilItEndsOrATargetComes() {
        var level = level();
        var g = gorilla(level);
        g.setOnGround(true);
        int t = 0;
        while (!g.isBeatingChest() && t < 2000) {
            level.tick();
            t++;
        }
        assertTrue(t >= 400 && t <= 1600, "cooldown " + t);
        g.setDeltaMovement(0.3, 0, 0.3);
        for (int i = 0; i < 59; i++) {
            level.tick();
            assertTrue(g.isBeatingChest());
        }
        assertEquals(0.5, g.getX());
        level.tick();
        assertFalse(g.isBeatingChest());
        while (!g.isBeatingChest()) level.tick();
        g.setTarget(player(level, 30));
        level.tick();
        assertFalse(g.isBeatingChest());
        // A client-side gorilla animates from the synced flag.
        var client = Tyrek.GORILLA.get().create(new ClientLevel());
        client.setBeatingChest(true);
        assertTrue(client.beatChestAnimationState.isStarted());
        client.setBeatingChest(false);
        client.tick();
        assertFalse(client.beatChestAnimationState.isStarted());
    }

    @Test
    void explosionsCausedByAGorillaLeavePlayersThreeHealth() {
        var level = level();
        var g = gorilla(level);
        var p = player(level, 30);
        var src = level.damageSources();
        assertEquals(3, hurt(p, 10, src.explosion(g, g), 12));
        assertEquals(3, hurt(p, 3, src.explosion(null, g), 12));
        assertEquals(15, hurt(p, 20, src.explosion(g, g), 5));
        assertEquals(8, hurt(p, 20, src.explosion(null, null), 12));
        assertEquals(8, hurt(p, 20, src.mobAttack(g), 12));
        assertEquals(18, hurt(gorilla(level), 30, src.explosion(g, g), 12));
    }

    static float hurt(LivingEntity e, float health, DamageSource source, float amount) {
        e.setHealth(health);
        e.hurt(source, amount);
        return e.getHealth();
    }
}
