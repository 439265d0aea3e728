// Stand-in for Minecraft 1.21.1's DamageSources.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSources {
    private static final Holder<DamageType> GENERIC = of("generic"), MOB = of("mob"), THROWN = of("thrown"), EXPLOSION = of("explosion", DamageTypeTags.IS_EXPLOSION);

    @SafeVarargs
    private static Holder<DamageType> of(String name, TagKey<DamageType>... tags) {
        Holder.Reference<DamageType> h = new Holder.Reference<>(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)), new DamageType(name));
        h.bindTags(List.of(tags));
        return h;
    }

    public DamageSource generic() { return new DamageSource(GENERIC, null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB, mob, mob); }
    public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource(THROWN, projectile, thrower); }
    public DamageSource explosion(Entity source, Entity cause) { return new DamageSource(EXPLOSION, source, cause); }
}
