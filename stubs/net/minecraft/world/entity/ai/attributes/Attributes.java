// Stand-in for Minecraft 1.21.1's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = of(20), MOVEMENT_SPEED = of(0.7), ATTACK_DAMAGE = of(2), ATTACK_SPEED = of(4),
            FOLLOW_RANGE = of(32), KNOCKBACK_RESISTANCE = of(0), STEP_HEIGHT = of(0.6);

    private static Holder<Attribute> of(double defaultValue) { return Holder.direct(new Attribute(defaultValue)); }
}
