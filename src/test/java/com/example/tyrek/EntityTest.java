/*
 * Checks the behaviour of both gorilla kinds, their poop and magma projectiles, how gorilla
 * explosions hurt players, and natural spawn rules, by spawning entities into a fresh ServerLevel
 * and ticking it. Every level comes from level() with random seed 7, so the exact tick counts
 * asserted, such as 41, 61 and 60, follow from that seed. Most tests spawn a mob at the origin and
 * a player at a chosen x, then use ticks() with find() to count ticks until a projectile appears
 * or a flag changes. Animation checks instead create the entity in a ClientLevel and toggle its
 * synced flags directly.
 */
package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;
import com.example.tyrek.entity.*;
import com.example.tyrek.network.PoopSplashClient;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

/** Gorillas, nether gorillas, their projectiles and spawn rules. */
class EntityTest {
    /**
     * Spawn-rule position: ground() puts the tested block directly below it, at y 64.
     */
    static final BlockPos POS = new BlockPos(0, 65, 0);

    /**
     * Runs once before any test, ahead of every registry lookup such as Tyrek.GORILLA.get().
     */
    @BeforeAll static void boot() { Launcher.boot(Dist.CLIENT); }

    static ServerLevel level() {
        var level = new ServerLevel();
        // A fixed seed keeps goal cooldowns and intervals reproducible. Each call returns an
        // independent level, so the loop cases never share entities.
        level.random.setSeed(7);
        return level;
    }

    static GorillaEntity gorilla(ServerLevel level) {
        return Tyrek.GORILLA.get().spawn(level, BlockPos.ZERO, MobSpawnType.SPAWN_EGG);
    }

    /**
     * The player stays on the gorilla's row at y 0 and z 0, so x is its distance from a gorilla
     * spawned at the origin.
     */
    static ServerPlayer player(ServerLevel level, double x) {
        var p = new ServerPlayer(level);
        p.setPos(x, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    /** Ticks the level until done holds, at most limit times; returns the ticks taken. */
    static int ticks(ServerLevel level, int limit, java.util.function.BooleanSupplier done) {
        int t = 0;
        // The condition is checked before each tick, so 0 means it already held. A result equal to
        // limit means it never held, which the negative cases assert.
        for (; t < limit && !done.getAsBoolean(); t++) level.tick();
        return t;
    }

    /** The first entity of that class in the level, or null. */
    static <T> T find(ServerLevel level, Class<T> type) {
        // Returns the first match in getAllEntities order.
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    void throwsPoopAtANearbySurvivalPlayerWithoutABanana() {
        var level = level();
        var g = gorilla(level);
        // A survival player six blocks away holding no banana is the case that triggers throwing.
        player(level, 6);
        // The goal starts on the first tick and throws 40 ticks later, then every 40 to 99 ticks.
        assertEquals(41, ticks(level, 99, () -> find(level, PoopProjectile.class) != null));
        var first = find(level, PoopProjectile.class);
        assertSame(g, first.getOwner());
        // The interval is at most 99 ticks, so a different projectile must show up within 100.
        assertTrue(ticks(level, 100, () -> {
            var p = find(level, PoopProjectile.class);
            return p != null && p != first;
        }) < 100);
        // The four cases that must never throw: c 0 has a banana in the main hand, c 1 in the off
        // hand, c 2 is in creative, and c 3 stands 11 blocks away. Each must run all 200 ticks.
        for (int c = 0; c < 4; c++) {
            var other = level();
            gorilla(other);
            var p = player(other, c == 3 ? 11 : 6);
            if (c < 2) p.setItemInHand(c == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, new ItemStack(Tyrek.BANANA.get()));
            if (c == 2) p.setGameMode(GameType.CREATIVE);
            assertEquals(200, ticks(other, 200, () -> find(other, PoopProjectile.class) != null), "case " + c);
        }
    }

    @Test
    void beatsItsChestWhenIdleHoldingStillUntilItEndsOrATargetComes() {
        var level = level();
        var g = gorilla(level);
        // The gorilla is grounded before the idle wait starts.
        g.setOnGround(true);
        int t = ticks(level, 2000, g::isBeatingChest);
        // The first beat begins after a cooldown of 400 to 1600 ticks.
        assertTrue(t >= 400 && t <= 1600, "cooldown " + t);
        // Velocity is pushed onto it mid-beat. The beat still lasts 60 ticks, and x stays at 0.5,
        // the centre of the spawn block, so the push never moved it.
        g.setDeltaMovement(0.3, 0, 0.3);
        assertEquals(60, ticks(level, 99, () -> !g.isBeatingChest()));
        assertEquals(0.5, g.getX());
        // Waits for the next beat. Setting a target 30 blocks away ends it within one tick.
        ticks(level, 2000, g::isBeatingChest);
        g.setTarget(player(level, 30));
        level.tick();
        assertFalse(g.isBeatingChest());
        // A client-side gorilla animates from the synced flag.
        var client = Tyrek.GORILLA.get().create(new ClientLevel());
        client.setBeatingChest(true);
        assertTrue(client.beatChestAnimationState.isStarted());
        client.setBeatingChest(false);
        // Setting the flag starts the animation at once, but stopping it needs a client tick after
        // the flag is cleared.
        client.tick();
        assertFalse(client.beatChestAnimationState.isStarted());
    }

    @Test
    void explosionsCausedByAGorillaLeavePlayersThreeHealth() {
        var level = level();
        var g = gorilla(level);
        var p = player(level, 30);
        var src = level.damageSources();
        // An explosion caused by a gorilla leaves a player on 10 health with 3 instead of killing
        // them.
        assertEquals(3, hurt(p, 10, src.explosion(g, g), 12));
        // With the gorilla passed only as the second entity the floor still applies, and a player
        // already on 3 health stays at 3.
        assertEquals(3, hurt(p, 3, src.explosion(null, g), 12));
        // Damage that leaves more than 3 health is applied normally: 20 - 5 = 15.
        assertEquals(15, hurt(p, 20, src.explosion(g, g), 5));
        // An explosion with no gorilla, and a gorilla's melee hit, both deal the full 12 damage
        // (20 - 12 = 8).
        assertEquals(8, hurt(p, 20, src.explosion(null, null), 12));
        assertEquals(8, hurt(p, 20, src.mobAttack(g), 12));
        // A gorilla victim gets no floor: 30 - 12 = 18.
        assertEquals(18, hurt(gorilla(level), 30, src.explosion(g, g), 12));
    }

    /**
     * Sets the health first so each case starts from a known value, then returns what remains
     * after one hit.
     */
    static float hurt(LivingEntity e, float health, DamageSource source, float amount) {
        e.setHealth(health);
        e.hurt(source, amount);
        return e.getHealth();
    }

    @Test
    void bananasFeedPlayersAndGorillasAsMagmaCreamFeedsNetherGorillas() {
        var level = level();
        var p = player(level, 0);
        p.getFoodData().setFoodLevel(10);
        p.getFoodData().setSaturation(0);
        // A stack of two shows that eating uses exactly one banana.
        var stack = new ItemStack(Tyrek.BANANA.get(), 2);
        Tyrek.BANANA.get().finishUsingItem(stack, level, p);
        // 4 nutrition and 4 x 0.1 x 2 saturation.
        assertEquals(14, p.getFoodData().getFoodLevel());
        assertEquals(0.8f, p.getFoodData().getSaturationLevel(), 1e-6);
        assertEquals(1, stack.getCount());
        var banana = new ItemStack(Tyrek.BANANA.get());
        var cream = new ItemStack(net.minecraft.world.item.Items.MAGMA_CREAM);
        GorillaEntity g = gorilla(level);
        NetherGorillaEntity n = netherGorilla(level);
        assertTrue(g.isFood(banana) && !g.isFood(cream) && n.isFood(cream) && !n.isFood(banana));
        // Breeding yields the parent's own kind for each gorilla type.
        assertInstanceOf(GorillaEntity.class, g.getBreedOffspring(level, g));
        assertInstanceOf(NetherGorillaEntity.class, n.getBreedOffspring(level, n));
    }

    static NetherGorillaEntity netherGorilla(ServerLevel level) {
        return Tyrek.NETHER_GORILLA.get().spawn(level, BlockPos.ZERO, MobSpawnType.SPAWN_EGG);
    }

    /**
     * Returns limit when no magma projectile appears in time.
     */
    static int untilMagma(ServerLevel level, int limit) {
        return ticks(level, limit, () -> find(level, MagmaProjectile.class) != null);
    }

    @Test
    void throwsMagmaThatHurtsAndBurnsASurvivalPlayerInRange() {
        var level = level();
        var g = netherGorilla(level);
        var p = player(level, 8);
        // A survival player 8 blocks away sees the first magma on tick 61.
        assertEquals(61, untilMagma(level, 100));
        // The throwing flag is cleared in the 12th tick counting the throw's.
        assertEquals(11, ticks(level, 99, () -> !g.isThrowing()));
        // Meanwhile the magma reached the player.
        assertTrue(p.getHealth() < p.getMaxHealth() && p.isOnFire());
        // The gap from the first throw is the 11 ticks already counted plus the wait for the next
        // magma, and it must fall between 61 and 140.
        int gap = 11 + untilMagma(level, 200);
        assertTrue(gap >= 61 && gap <= 140, "gap " + gap);
        // Neither a survival player 20 blocks away nor a creative player 8 blocks away may draw
        // any magma in 300 ticks.
        for (int c = 0; c < 2; c++) {
            var other = level();
            netherGorilla(other);
            player(other, c == 0 ? 20 : 8).setGameMode(c == 0 ? GameType.SURVIVAL : GameType.CREATIVE);
            assertEquals(300, untilMagma(other, 300));
        }
    }

    @Test
    void aTargetBringsSpeedTwoUntilItIsLostOrTheAngerRunsOut() {
        var level = level();
        var g = netherGorilla(level);
        g.setTarget(player(level, 30));
        level.tick();
        // Amplifier 1 is Speed II, applied within the tick after the target is set.
        assertEquals(1, g.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        // One growl as the anger starts, not a second from the same tick.
        assertTrue(g.isRunning() && level.sounds.stream().filter(s -> s == ModSounds.GORILLA_ANGRY.get()).count() == 1);
        // Clearing the target removes both the speed effect and the running flag on the next tick.
        g.setTarget(null);
        level.tick();
        assertFalse(g.hasEffect(MobEffects.MOVEMENT_SPEED) || g.isRunning());
        g.setTarget(player(level, 40));
        // A distant target that is kept is dropped after 400 to 780 ticks once the anger runs out.
        int t = ticks(level, 1000, () -> g.getTarget() == null);
        assertTrue(t >= 400 && t <= 780, "anger " + t);
    }

    @Test
    void rollsAlongItsFacingUntilDoneOrTargetedButNeverAsABaby() {
        var level = level();
        // An adult and a baby are both grounded, so age is the only difference between them.
        NetherGorillaEntity g = netherGorilla(level), baby = netherGorilla(level);
        baby.setBaby(true);
        baby.setOnGround(true);
        g.setOnGround(true);
        // A yRot of 90 makes the roll move along -x, as the velocity checks below show.
        g.setYRot(90);
        // Ticks until either one rolls. The assert then proves it was the adult.
        ticks(level, 9999, () -> g.isRolling() || baby.isRolling());
        assertFalse(baby.isRolling());
        // The goal drives it for 40 ticks; its timer clears the flag in the 40th.
        for (int i = 0; i < 40; i++) {
            // Checks before each tick: the flag is set in the first 39 checks and false in the
            // 40th, while x velocity is -0.28 and z velocity is 0 in all 40.
            assertEquals(i < 39, g.isRolling());
            assertEquals(-0.28, g.getDeltaMovement().x, 1e-9);
            assertEquals(0, g.getDeltaMovement().z, 1e-6);
            if (i < 39) level.tick();
        }
        // Waits for another roll. A target then ends it within one tick.
        ticks(level, 9999, g::isRolling);
        g.setTarget(player(level, 30));
        level.tick();
        assertFalse(g.isRolling());
        // A client-side nether gorilla animates from the synced flags.
        var client = Tyrek.NETHER_GORILLA.get().create(new ClientLevel());
        client.setRaisingArms(true);
        client.setRolling(true);
        assertTrue(client.raiseArmsAnimationState.isStarted() && client.rollAnimationState.isStarted());
        client.setRaisingArms(false);
        client.setRolling(false);
        client.tick();
        assertFalse(client.raiseArmsAnimationState.isStarted() || client.rollAnimationState.isStarted());
    }

    /** Poop of the shooter (none: a dispenser's) falling from 3 blocks above x, z, ticked until gone. */
    static void drop(ServerLevel level, LivingEntity shooter, double x, double z) {
        // With no shooter, the entity-type constructor builds an ownerless poop, as a dispenser's
        // would be.
        var poop = shooter == null ? new PoopProjectile(Tyrek.POOP.get(), level) : new PoopProjectile(level, shooter);
        poop.setPos(x, 3, z);
        // Falling at one block per tick from y 3, it reaches the ground well within the 10 ticks
        // allowed.
        poop.setDeltaMovement(0, -1, 0);
        level.addFreshEntity(poop);
        ticks(level, 10, poop::isRemoved);
        assertTrue(poop.isRemoved());
    }

    /**
     * Counts dropped poop items of exactly one each.
     */
    static long drops(ServerLevel level) {
        return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(Tyrek.POOP_ITEM.get())
                && i.getItem().getCount() == 1).count();
    }

    @Test
    void aBlockHitDropsPoopOnlyWhenNoPlayerThrewItAndEveryHitRemovesIt() {
        var level = level();
        // Stone at the origin is the block hit by poop dropped over x 0.5, z 0.5.
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        var gorilla = gorilla(level);
        // Keeps the gorilla out of the drop column until it is the intended target.
        gorilla.setPos(5, 1, 0);
        var player = player(level, 30);
        // A player's poop hitting a block drops nothing.
        drop(level, player, 0.5, 0.5);
        assertEquals(0, drops(level));
        // An ownerless poop and a gorilla's poop each drop one item, so the count climbs to 1 and
        // then 2.
        drop(level, null, 0.5, 0.5);
        assertEquals(1, drops(level));
        drop(level, gorilla, 0.5, 0.5);
        assertEquals(2, drops(level));
        // A player's poop hitting the gorilla drops nothing new.
        drop(level, player, gorilla.getX(), gorilla.getZ());
        assertEquals(2, drops(level));
    }

    @Test
    void hittingAPlayerSplashesAndGrantsTheAdvancementWithSelfTrueOnlyForTheirOwnThrow() {
        // The server is started so that advancements and player progress are available.
        var server = MinecraftServer.start();
        AdvancementHolder own = add(server, "poop_own", true), others = add(server, "poop_others", false);
        var level = level();
        ServerPlayer target = player(level, 0), thrower = player(level, 20);
        // The splash counter is static, so it is reset before the hit that must set it.
        PoopSplashClient.splashTicks = 0;
        var gorilla = gorilla(level);
        gorilla.setPos(-30, 0, 0);
        // Gorilla poop falls on the target at x 0. The client splash then runs for its full
        // TOTAL_TICKS.
        drop(level, gorilla, 0, 0);
        assertEquals(PoopSplashClient.TOTAL_TICKS, PoopSplashClient.splashTicks);
        // The player's own poop coming back down on them.
        drop(level, thrower, 20, 0);
        // The target, hit by the gorilla's throw, earns only the self-false advancement. The
        // thrower, hit by its own poop, earns only the self-true one. Neither player hit drops an
        // item.
        assertEquals(List.of(false, true), done(server, target, own, others));
        assertEquals(List.of(true, false), done(server, thrower, own, others));
        assertEquals(0, drops(level));
    }

    static AdvancementHolder add(MinecraftServer server, String name, boolean self) {
        // Builds an advancement whose single criterion uses the tyrek:hit_by_poop trigger with the
        // given self condition, and registers it as tyrek:name.
        var holder = new AdvancementHolder(ResourceLocation.fromNamespaceAndPath("tyrek", name), Advancement.CODEC.decode(com.google.gson.JsonParser.parseString(
                "{\"criteria\": {\"hit\": {\"trigger\": \"tyrek:hit_by_poop\", \"conditions\": {\"self\": " + self + "}}}}")));
        server.getAdvancements().put(holder.id(), holder);
        return holder;
    }

    static List<Boolean> done(MinecraftServer server, ServerPlayer player, AdvancementHolder... holders) {
        // Completion flags in the order the holders are given.
        return Arrays.stream(holders).map(h -> server.getPlayerAdvancements(player).getOrStartProgress(h).isDone()).toList();
    }

    static ServerLevel ground(Block block) {
        var level = level();
        level.setBlockAndUpdate(POS.below(), block.defaultBlockState());
        return level;
    }

    static boolean check(EntityType<?> type, ServerLevel level, BlockPos pos) {
        // Applies the NATURAL spawn rule with the level's seeded random.
        return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.random);
    }

    @Test
    void netherGorillaNeedsSturdyGroundAndTwoAirBlocks() {
        var level = ground(Blocks.NETHERRACK);
        var type = Tyrek.NETHER_GORILLA.get();
        assertTrue(check(type, level, POS));
        // The block east of POS has no ground under it.
        assertFalse(check(type, level, POS.east()));
        // A solid block above POS leaves only one block of air.
        level.setBlockAndUpdate(POS.above(), Blocks.NETHERRACK.defaultBlockState());
        assertFalse(check(type, level, POS));
    }

    @Test
    void gorillaNeedsGrassAndDaylight() {
        var level = ground(Blocks.GRASS_BLOCK);
        var type = Tyrek.GORILLA.get();
        assertTrue(check(type, level, POS));
        // A raw brightness of 8 is too bright for a gorilla, although the default passes. Stone
        // ground fails as well.
        level.rawBrightness = 8;
        assertFalse(check(type, level, POS));
        assertFalse(check(type, ground(Blocks.STONE), POS));
    }

    @Test
    void naturalSlimesPassInTheDarkRainforestAtTheSurface() {
        // The server is started before the biome registry is read.
        MinecraftServer.start();
        var biomes = RegistryAccess.INSTANCE.registryOrThrow(Registries.BIOME);
        var level = ground(Blocks.GRASS_BLOCK);
        level.biome = biomes.getHolder(ResourceLocation.fromNamespaceAndPath("tyrek", "tropical_rainforest")).orElseThrow();
        level.rawBrightness = 7;
        var slime = EntityType.SLIME;
        // In the tyrek rainforest at brightness 7, natural slimes pass at y 65 and at y 64.
        assertTrue(check(slime, level, POS));
        assertTrue(check(slime, level, POS.below()));
        // Elsewhere the default, no slime at this height, stands.
        assertFalse(check(slime, level, POS.below(2)));
        // Only NATURAL spawns get this rule. A SPAWNER spawn at the same spot fails.
        assertFalse(SpawnPlacements.checkSpawnRules(slime, level, MobSpawnType.SPAWNER, POS, level.random));
        level.rawBrightness = 8;
        assertFalse(check(slime, level, POS));
        level.rawBrightness = 5;
        // In plains at brightness 5 the slime fails at y 65, yet the default rule accepts it at y
        // 30.
        level.biome = biomes.getHolder(ResourceLocation.withDefaultNamespace("plains")).orElseThrow();
        assertFalse(check(slime, level, POS));
        assertTrue(check(slime, level, new BlockPos(0, 30, 0)));
    }
}
