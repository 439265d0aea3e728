// Stand-in for Minecraft 1.21.1's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player");
    public static final EntityType<ItemEntity> ITEM = register("item");
    public static final EntityType<Mob> SLIME = register("slime");
    private final Builder<T> b;
    private EntityType(Builder<T> b) { this.b = b; }

    private static <T extends Entity> EntityType<T> register(String name) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, name, new Builder<T>(null).build(name));
    }

    /**
     * Null when no factory was set, as for every type registered here, unlike Minecraft, which
     * builds the entity.
     */
    public T create(Level level) { return b.factory == null ? null : b.factory.create(this, level); }

    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T e = create(level);
        if (e != null) {
            e.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            level.addFreshEntity(e);
        }
        return e;
    }

    public float getWidth() { return b.width; }
    public float getHeight() { return b.height; }
    public boolean fireImmune() { return b.fireImmune; }

    /** Raw type, so that an overloaded constructor reference (a projectile's) still infers T. */
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;
        private boolean fireImmune;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Drops the category, unlike Minecraft, which keeps it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float w, float h) { width = w; height = h; return this; }
        public Builder<T> fireImmune() { fireImmune = true; return this; }
        /**
         * Ignored, as updateInterval is, unlike Minecraft, which keeps both.
         */
        public Builder<T> clientTrackingRange(int chunks) { return this; }
        public Builder<T> updateInterval(int ticks) { return this; }
        public EntityType<T> build(String name) { return new EntityType<>(this); }
    }
}
