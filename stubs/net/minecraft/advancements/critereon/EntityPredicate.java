// Stand-in for Minecraft 1.21.1's EntityPredicate.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;

public class EntityPredicate {
    /** Player conditions are not read here: a criterion with them fails to load. */
    public static final Codec<ContextAwarePredicate> ADVANCEMENT_CODEC = j -> { throw new IllegalArgumentException(); };
}
