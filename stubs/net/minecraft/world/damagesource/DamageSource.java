// Stand-in for Minecraft 1.21.1's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causing;
    /**
     * Ignores directEntity, unlike Minecraft, which keeps it for getDirectEntity.
     */
    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = type; causing = causingEntity; }
    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
    public Entity getEntity() { return causing; }
}
