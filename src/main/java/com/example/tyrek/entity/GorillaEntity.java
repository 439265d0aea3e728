/*
 * A breedable animal driven by prioritised goals, which also implements RangedAttackMob to throw
 * PoopProjectiles. A boolean in synced entity data, DATA_BEATING_CHEST, links the two sides:
 * setBeatingChest writes it, and on clients tick and onSyncedDataUpdated start or stop
 * beatChestAnimationState from it. Bananas are its only food, which drives breeding. Offspring are
 * always made from the GORILLA type.
 */
package com.example.tyrek.entity;

import com.example.tyrek.ModSounds;
import com.example.tyrek.Tyrek;
import com.example.tyrek.entity.ai.BeatChestGoal;
import com.example.tyrek.entity.ai.PoopThrowGoal;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * An animal that eats bananas, throws poop at players who come near without one, and beats its
 * chest when left alone.
 */
public class GorillaEntity extends Animal implements RangedAttackMob {

    /** The server writes it; a client-side gorilla starts or stops its animation from it. */
    private static final EntityDataAccessor<Boolean> DATA_BEATING_CHEST =
            SynchedEntityData.defineId(GorillaEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Only the client side changes this state, in tick and onSyncedDataUpdated.
     */
    public final AnimationState beatChestAnimationState = new AnimationState();

    public GorillaEntity(EntityType<? extends GorillaEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        // A lower priority number wins, so staying afloat comes before throwing, breeding and
        // wandering.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // A throw 40 ticks after a player within 10 blocks is seen, then every 40 to 99 ticks.
        this.goalSelector.addGoal(3, new PoopThrowGoal(this, 40, 100, 10.0F));
        // Breeding at speed 1.0 needs both partners fed with food as isFood defines it.
        this.goalSelector.addGoal(4, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(5, new BeatChestGoal(this, 60));
        this.goalSelector.addGoal(6, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
    }

    /**
     * Starts from the living attributes and adds 30 health (15 hearts), 0.25 speed and a follow
     * range of 16 blocks.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createLivingAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.FOLLOW_RANGE, 16.0D);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Only the banana item counts, so it is what players feed gorillas to breed them.
        return stack.is(Tyrek.BANANA.get());
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The partner is ignored. create may return null, which the @Nullable return allows.
        return Tyrek.GORILLA.get().create(level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // super must run first so the base entity entries are defined before this one, which
        // defaults to false.
        super.defineSynchedData(builder);
        builder.define(DATA_BEATING_CHEST, false);
    }

    @Override
    public void tick() {
        super.tick();
        // The server keeps no animation state; only clients act on the flag.
        if (this.level().isClientSide) {
            if (this.isBeatingChest()) {
                // startIfStopped leaves a running animation's start tick as it is, unlike
                // onSyncedDataUpdated.
                this.beatChestAnimationState.startIfStopped(this.tickCount);
            } else {
                this.beatChestAnimationState.stop();
            }
        }
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        // A flag that arrives as true restarts the animation from the current tick.
        if (DATA_BEATING_CHEST.equals(key) && this.isBeatingChest()) {
            this.beatChestAnimationState.start(this.tickCount);
        }
        super.onSyncedDataUpdated(key);
    }

    public boolean isBeatingChest() {
        return this.entityData.get(DATA_BEATING_CHEST);
    }

    public void setBeatingChest(boolean value) {
        // Set on the server, the flag is sent to the clients tracking this entity.
        this.entityData.set(DATA_BEATING_CHEST, value);
    }

    /** Aimed as the nether gorilla aims its magma. */
    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        // Projectiles are spawned only on the server; clients receive them as entities.
        if (this.level().isClientSide) return;

        PoopProjectile poop = new PoopProjectile(this.level(), this);
        // Aims at a third of the target's height, lifted by a fifth of the horizontal distance.
        double dx = target.getX() - this.getX();
        double dy = target.getY(0.3333D) - poop.getY();
        double dz = target.getZ() - this.getZ();
        // For example, a target 9 blocks away on x and 12 on z gives flat = 15, so the aim is
        // lifted by 3 blocks. shoot then uses speed 1.2 with 6.0 inaccuracy.
        double flat = Math.sqrt(dx * dx + dz * dz);
        poop.shoot(dx, dy + flat * 0.20D, dz, 1.2F, 6.0F);
        // A pitch of 0.8 plays the throw lower than normal.
        this.playSound(SoundEvents.SNOWBALL_THROW, 1.0F, 0.8F);
        this.level().addFreshEntity(poop);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.GORILLA_IDLE.get();
    }
}
