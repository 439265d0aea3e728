/*
 * An advancement criterion that code fires with a server player and whether the hit was
 * self-inflicted. trigger passes that flag to each of the player's listening instances through
 * matches, and SimpleCriterionTrigger checks the optional player predicate as well. The codec
 * reads both JSON fields as optional.
 */
package com.example.tyrek.advancement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/**
 * A poop projectile hit a player. A criterion may require "self": true (the player's own throw) or
 * false (anyone else's); without it any hit counts.
 */
public class HitByPoopTrigger extends SimpleCriterionTrigger<HitByPoopTrigger.TriggerInstance> {

    @Override
    public Codec<TriggerInstance> codec() {
        return TriggerInstance.CODEC;
    }

    /**
     * Awards progress to each of the player's criteria for this trigger whose instance accepts the
     * flag.
     */
    public void trigger(ServerPlayer player, boolean self) {
        this.trigger(player, instance -> instance.matches(self));
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<Boolean> self)
            implements SimpleCriterionTrigger.SimpleInstance {
        /**
         * A missing "player" or "self" decodes to Optional.empty, not to an error.
         */
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(inst -> inst.group(
                EntityPredicate.ADVANCEMENT_CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                Codec.BOOL.optionalFieldOf("self").forGetter(TriggerInstance::self)
        ).apply(inst, TriggerInstance::new));

        /**
         * For example, with "self": false and a self hit, false == true gives false and the
         * criterion does not match. With no "self" set, orElse(true) matches every hit.
         */
        public boolean matches(boolean self) {
            return this.self.map(wanted -> wanted == self).orElse(true);
        }
    }
}
