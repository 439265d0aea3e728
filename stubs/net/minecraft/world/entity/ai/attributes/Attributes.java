// Stand-in for Minecraft 1.21.1's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = of(), MOVEMENT_SPEED = of(), ATTACK_DAMAGE = of(), ATTACK_SPEED = of(),
            FOLLOW_RANGE = of(), KNOCKBACK_RESISTANCE = of(), STEP_HEIGHT = of();

    /**
     * Unlike Minecraft, which registers each attribute, this stub wraps a new unregistered
     * Attribute in a direct holder.
     */
    private static Holder<Attribute> of() { return Holder.direct(new Attribute()); }
}
