package com.example.tyrek.event;

import com.example.tyrek.entity.GorillaEntity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "tyrek")
public class TyrekEventHandler {

    /**
     * Caps explosion damage caused by a gorilla so that a player is never
     * brought below the minimum health by it.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // Only players are protected; explosions hitting any other entity keep their full damage.
        if (!(event.getEntity() instanceof Player player)) return;
        if (!event.getSource().is(DamageTypeTags.IS_EXPLOSION)) return;
        // Check against our GorillaEntity directly
        Entity cause = event.getSource().getEntity();
        // getEntity() is the entity responsible for the blast, so only explosions caused by a
        // gorilla are capped.
        if (!(cause instanceof GorillaEntity)) return;
        float health = player.getHealth();
        float damage = event.getAmount();
        float minimumHealth = 3.0f; // Never go below 1.5 hearts from explosion
        if (health - damage < minimumHealth) {
            // Example: health 10 and damage 12 give 7, leaving 3 health. At 3 health or below, the
            // amount becomes 0.
            float clamped = Math.max(0f, health - minimumHealth);
            event.setAmount(clamped);
        }
    }
}
