// Stand-in for Minecraft 1.21.1's DamageSources.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.*;

public class DamageSources {
    /**
     * Only EXPLOSION is bound to a tag, and only to is_explosion, unlike Minecraft, which takes
     * every type's tags from data.
     */
    private static final Holder.Reference<DamageType> GENERIC = of("generic"), MOB = of("mob"), THROWN = of("thrown"), EXPLOSION = of("explosion");
    static { EXPLOSION.bindTags(List.of(DamageTypeTags.IS_EXPLOSION)); }

    private static Holder.Reference<DamageType> of(String name) {
        return new Holder.Reference<>(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)), new DamageType(name));
    }

    public DamageSource generic() { return new DamageSource(GENERIC, null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB, mob, mob); }
    public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource(THROWN, projectile, thrower); }
    public DamageSource explosion(Entity source, Entity cause) { return new DamageSource(EXPLOSION, source, cause); }
}
