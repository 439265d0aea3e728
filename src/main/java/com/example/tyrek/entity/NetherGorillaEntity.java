/*
 * Nether gorilla mob: a breedable animal that holds anger at whoever hurts it, fights in melee,
 * throws MagmaProjectile at range, and plays throw, raise-arms and roll animations. Server state
 * reaches the client through four synced boolean flags. performRangedAttack or the public setters
 * raise a flag, a per-flag tick countdown lets the server tick clear it, and on the client each
 * flag starts or stops its AnimationState. Anger follows the NeutralMob contract:
 * customServerAiStep runs updatePersistentAnger over the two anger fields and adds or removes a
 * speed effect, while setTarget and tick time the angry growls.
 */
package com.example.tyrek.entity;

import com.example.tyrek.ModSounds;
import com.example.tyrek.Tyrek;
import com.example.tyrek.entity.ai.MagmaThrowGoal;
import com.example.tyrek.entity.ai.RaiseArmsGoal;
import com.example.tyrek.entity.ai.RollGoal;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;

import org.jetbrains.annotations.Nullable;

public class NetherGorillaEntity extends Animal
        implements NeutralMob, RangedAttackMob {

    /**
     * Magma cream is the only breeding food; isFood tests stacks against this ingredient.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.of(Items.MAGMA_CREAM);

    /**
     * Set on every server tick from whether a target exists, and read back through isRunning.
     */
    private static final EntityDataAccessor<Boolean> DATA_RUNNING =
            SynchedEntityData.defineId(NetherGorillaEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_THROWING =
            SynchedEntityData.defineId(NetherGorillaEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_RAISING_ARMS =
            SynchedEntityData.defineId(NetherGorillaEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_ROLLING =
            SynchedEntityData.defineId(NetherGorillaEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Anger time in ticks, set from PERSISTENT_ANGER_TIME by startPersistentAngerTimer and counted
     * down by updatePersistentAnger.
     */
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * rangeOfSeconds converts seconds to ticks at 20 per second, so samples fall between 400 and
     * 780 ticks.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);

    public final AnimationState throwAnimationState = new AnimationState();
    public final AnimationState raiseArmsAnimationState = new AnimationState();
    public final AnimationState rollAnimationState = new AnimationState();
    /**
     * Server ticks left before DATA_THROWING is cleared. At 0 the countdown is idle, and
     * performRangedAttack sets it to 12.
     */
    private int throwAnimTimer = 0;
    
    /**
     * These countdowns work like throwAnimTimer but are armed only through startRaiseArmsTimer and
     * startRollTimer. If one is never armed, its flag is not cleared by tick.
     */
    private int raiseArmsTimer = 0;
    private int rollTimer = 0;

    // Fréquence aléatoire du grognement quand il est en colère
    private int angryGrowlTimer = 0;

    public NetherGorillaEntity(EntityType<? extends NetherGorillaEntity> entityType, Level level) {
        super(entityType, level);
        // A non-negative malus keeps lava walkable for the pathfinder but makes it cost more, so
        // paths around lava are preferred.
        this.setPathfindingMalus(PathType.LAVA, 8.0F);
    }

    /**
     * A lower number wins. Melee and raise-arms share priority 2, ahead of the magma throw at 3,
     * and roll at 5 sits between breeding and following a parent.
     */
    @Override
    protected void registerGoals() {
        // Priorité 0 : flotter
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // Priorité 2 : attaque de mêlée
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, true));

        // Priorité 3 : jet de magma
        this.goalSelector.addGoal(3, new MagmaThrowGoal(this, 60, 140, 12.0F));

        // Priorités 4-9 : comportement animal
        this.goalSelector.addGoal(4, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));

        // Cibles
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));

        // Priorité 2 : bras levés
        this.goalSelector.addGoal(2, new RaiseArmsGoal(this, 58));

        // Priorité 5 : roulement
        this.goalSelector.addGoal(5, new RollGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // A STEP_HEIGHT of 3.5 lets it walk up ledges three blocks high without jumping. Knockback
        // is scaled by 1 minus the resistance, so it takes 40% of normal knockback.
        return Animal.createLivingAttributes()
                .add(Attributes.MAX_HEALTH,       34.0D)
                .add(Attributes.MOVEMENT_SPEED,   0.25D)
                .add(Attributes.ATTACK_DAMAGE,    6.0D)
                .add(Attributes.FOLLOW_RANGE,     16.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6D)
                .add(Attributes.STEP_HEIGHT,      3.5D);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The offspring is always a new nether gorilla, whatever the partner. create may return
        // null, which the @Nullable return allows.
        return Tyrek.NETHER_GORILLA.get().create(level);
    }

    @Override
    public boolean fireImmune() {
        // Returning true stops fire and lava from damaging it.
        return true;
    }

    @Override
    public boolean isSensitiveToWater() {
        // Returning true means it takes damage while in water, rain or bubble columns, even though
        // it is fire-immune.
        return true;
    }

    @Override
    public int getRemainingPersistentAngerTime() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void setRemainingPersistentAngerTime(int time) {
        this.remainingPersistentAngerTime = time;
    }

    @Override
    @Nullable
    public UUID getPersistentAngerTarget() {
        return persistentAngerTarget;
    }

    @Override
    public void setPersistentAngerTarget(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    @Override
    public void startPersistentAngerTimer() {
        // Called when anger starts; the sampled count decides how long updatePersistentAnger keeps
        // it angry.
        this.setRemainingPersistentAngerTime(PERSISTENT_ANGER_TIME.sample(this.random));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The superclass registers its own entries first; each flag then starts false, so no
        // animation plays on spawn.
        super.defineSynchedData(builder);
        builder.define(DATA_RUNNING, false);
        builder.define(DATA_THROWING, false);
        builder.define(DATA_RAISING_ARMS, false);
        builder.define(DATA_ROLLING, false);
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            this.entityData.set(DATA_RUNNING, this.getTarget() != null);

            // The decrement happens inside the condition, so a timer of 12 clears the flag on the
            // 12th server tick after it was set. A timer already at 0 leaves the flag alone.
            if (this.throwAnimTimer > 0 && --this.throwAnimTimer == 0) {
                this.entityData.set(DATA_THROWING, false);
            }
            if (this.raiseArmsTimer > 0 && --this.raiseArmsTimer == 0) {
                this.entityData.set(DATA_RAISING_ARMS, false);
            }
            if (this.rollTimer > 0 && --this.rollTimer == 0) {
                this.entityData.set(DATA_ROLLING, false);
            }

            // Grognement aléatoire tant qu'il est en colère
            if (this.getTarget() != null) {
                // setTarget growls as a new anger starts and sets the timer, so the tick's next
                // growl comes 40–80 ticks later.
                if (this.angryGrowlTimer > 0) {
                    this.angryGrowlTimer--;
                } else {
                    this.playSound(ModSounds.GORILLA_ANGRY.get(), 1.2F, 0.7F);
                    this.angryGrowlTimer = 40 + this.random.nextInt(41); // 40 à 80 ticks (2-4s)
                }
            } else {
                // Resetting to 0 means that if a target appears without passing through setTarget,
                // the first tick with that target growls at once.
                this.angryGrowlTimer = 0;
            }
        } else {
            // startIfStopped does not restart a running animation, so this per-tick check only
            // catches flags that onSyncedDataUpdated missed. The stop branch ends an animation as
            // soon as its flag turns false.
            if (this.isThrowing()) {
                this.throwAnimationState.startIfStopped(this.tickCount);
            } else {
                this.throwAnimationState.stop();
            }
            if (this.isRaisingArms()) {
                this.raiseArmsAnimationState.startIfStopped(this.tickCount);
            } else {
                this.raiseArmsAnimationState.stop();
            }
            if (this.isRolling()) {
                this.rollAnimationState.startIfStopped(this.tickCount);
            } else {
                this.rollAnimationState.stop();
            }
        }
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        // start() restarts even a running animation, so a second throw while the flag stays true
        // still replays from the beginning.
        if (DATA_THROWING.equals(key) && this.isThrowing()) {
            this.throwAnimationState.start(this.tickCount);
        }
        if (DATA_RAISING_ARMS.equals(key) && this.isRaisingArms()) {
            this.raiseArmsAnimationState.start(this.tickCount);
        }
        if (DATA_ROLLING.equals(key) && this.isRolling()) {
            this.rollAnimationState.start(this.tickCount);
        }
        super.onSyncedDataUpdated(key);
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        if (!this.level().isClientSide) {
            // Runs NeutralMob's anger bookkeeping on the two anger fields each server AI step.
            this.updatePersistentAnger((ServerLevel) this.level(), true);

            // Effet de vitesse tant qu'il a une cible, retiré sinon.
            boolean angry = this.getTarget() != null;
            boolean hasSpeed = this.hasEffect(MobEffects.MOVEMENT_SPEED);
            if (angry && !hasSpeed) {
                // Amplifier 1 is Speed II, with no ambient flag and hidden particles. It lasts 40
                // ticks and is added only when absent, so it lapses and is re-added on the next
                // step for as long as the target remains.
                this.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 1, false, false));
            } else if (!angry && hasSpeed) {
                this.removeEffect(MobEffects.MOVEMENT_SPEED);
            }
        }
    }

    @Override
    public void performRangedAttack(LivingEntity target, float distanceFactor) {
        if (this.level().isClientSide) return;

        // On lance à une vitesse fixe de 1.2 avec une imprécision de 6,
        // en visant légèrement plus haut selon la distance horizontale.
        MagmaProjectile proj = new MagmaProjectile(this.level(), this);
        // Worked example: with dx=6 and dz=8, flat is 10, so the aim is raised by 10 × 0.20 = 2
        // blocks. dy is measured from the projectile's own Y to a point one third of the way up
        // the target.
        double dx = target.getX() - this.getX();
        double dy = target.getY(0.3333D) - proj.getY();
        double dz = target.getZ() - this.getZ();
        double flat = Math.sqrt(dx * dx + dz * dz);
        proj.shoot(dx, dy + flat * 0.20D, dz, 1.2F, 6.0F);
        this.playSound(SoundEvents.FIRECHARGE_USE, 1.0F, 0.8F);
        this.level().addFreshEntity(proj);

        // Starts the client throw animation; tick clears the flag after 12 ticks.
        this.entityData.set(DATA_THROWING, true);
        this.throwAnimTimer = 12;
    }

    @Override
    public void setTarget(@Nullable LivingEntity target) {
        // The old target is read before super.setTarget, so the growl plays only when going from
        // no target to a target. Switching between targets stays silent.
        LivingEntity oldTarget = this.getTarget();
        super.setTarget(target);
        if (target != null && oldTarget == null && !this.level().isClientSide) {
            this.playSound(ModSounds.GORILLA_ANGRY.get(), 1.2F, 0.7F);
            this.angryGrowlTimer = 40 + this.random.nextInt(41);
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.GORILLA_IDLE.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        // nextInt(241) gives 0 to 240, so each call returns 160 to 400 ticks.
        return 160 + this.random.nextInt(241); // 8–20 s
    }

    public boolean isRunning() {
        return this.entityData.get(DATA_RUNNING);
    }

    public boolean isThrowing() {
        return this.entityData.get(DATA_THROWING);
    }

    public boolean isRaisingArms() {
        return this.entityData.get(DATA_RAISING_ARMS);
    }

    /**
     * This setter starts no countdown. A flag raised here stays on until it is cleared here or by
     * a timer armed through startRaiseArmsTimer.
     */
    public void setRaisingArms(boolean value) {
        this.entityData.set(DATA_RAISING_ARMS, value);
    }

    public boolean isRolling() {
        return this.entityData.get(DATA_ROLLING);
    }

    public void setRolling(boolean value) {
        this.entityData.set(DATA_ROLLING, value);
    }

    /**
     * Only arms the countdown that tick uses to clear DATA_RAISING_ARMS; the flag itself is raised
     * with setRaisingArms.
     */
    public void startRaiseArmsTimer(int ticks) {
        this.raiseArmsTimer = ticks;
    }

    public void startRollTimer(int ticks) {
        this.rollTimer = ticks;
    }

    // Règle de spawn : sol solide en dessous, air à la position et au-dessus.
    public static boolean checkNetherGorillaSpawnRules(EntityType<NetherGorillaEntity> entityType,
            ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockPos below = pos.below();
        // Example: for a spawn at y=64, the top face of the block at y=63 must be sturdy and the
        // blocks at y=64 and y=65 must be air. Only these two blocks of headroom are checked.
        if (!level.getBlockState(below).isFaceSturdy(level, below, Direction.UP)) return false;
        return level.getBlockState(pos).isAir() && level.getBlockState(pos.above()).isAir();
    }
}
