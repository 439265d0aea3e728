// Stand-in for Minecraft 1.21.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = EntityAttributeCreationEvent.getSupplier(type);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20); }

    public void tick() {
        super.tick();
        effects.values().removeIf(e -> !e.tick(this, null));
        aiStep();
        Vec3 m = getDeltaMovement();
        // Moves by the raw motion with no gravity, drag or collision, unlike Minecraft.
        setPos(getX() + m.x, getY() + m.y, getZ() + m.z);
    }

    public void aiStep() {}
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) { stack.consume(1, this); return stack; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) attributes.getValue(Attributes.MAX_HEALTH); }
    public boolean isAlive() { return super.isAlive() && health > 0; }

    /**
     * Only posts the event and subtracts, with no armor, invulnerability, death or knockback,
     * unlike Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || health <= 0) return false;
        var e = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (e.isCanceled() || e.getAmount() <= 0) return false;
        setHealth(health - e.getAmount());
        return true;
    }

    /**
     * Replaces any existing instance, unlike Minecraft, which merges or refuses.
     */
    public boolean addEffect(MobEffectInstance e) { effects.put(e.getEffect(), e); return true; }
    public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e); }
    public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e); }
    public boolean removeEffect(Holder<MobEffect> e) { return effects.remove(e) != null; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack s) { hands[hand.ordinal()] = s; }
    public ItemStack getMainHandItem() { return hands[0]; }
    public ItemStack getOffhandItem() { return hands[1]; }
    /**
     * Always true, unlike Minecraft, which checks blocks in between.
     */
    public boolean hasLineOfSight(Entity e) { return true; }
    public boolean isSensitiveToWater() { return false; }
}
