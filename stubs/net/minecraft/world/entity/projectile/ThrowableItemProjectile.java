// Stand-in for Minecraft 1.21.1's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** Each tick: hits the nearest living entity (box grown by 0.3; its owner once its own box grown by 1.0 leaves it) or non-air block on its move, then moves. */
public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;
    private ItemStack item;
    private boolean leftOwner;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.getX(), shooter.getY(0.85) - 0.1, shooter.getZ());
        owner = shooter;
    }

    protected abstract Item getDefaultItem();
    public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }
    public ItemStack getItem() { return item == null ? new ItemStack(getDefaultItem()) : item; }
    public Entity getOwner() { return owner; }

    public void shoot(double x, double y, double z, float speed, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z), s = 0.0172275 * inaccuracy;
        setDeltaMovement((x / len + random.triangle(0, s)) * speed, (y / len + random.triangle(0, s)) * speed, (z / len + random.triangle(0, s)) * speed);
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        double r = Math.PI / 180;
        shoot(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r), speed, inaccuracy);
        Vec3 m = shooter.getDeltaMovement(), v = getDeltaMovement();
        setDeltaMovement(v.x + m.x, v.y + (shooter.onGround() ? 0 : m.y), v.z + m.z);
    }

    public void tick() {
        super.tick();
        leftOwner |= owner == null || !owner.getBoundingBox().intersects(getBoundingBox().inflate(1.0));
        Vec3 m = getDeltaMovement(), from = position(), to = from.add(m);
        HitResult hit = null;
        for (int i = 1, n = (int) Math.ceil(m.length() * 8); i <= n && hit == null; i++) {
            Vec3 p = from.add(m.scale((double) i / n));
            BlockPos pos = BlockPos.containing(p);
            // Minecraft ray-casts against block collision shapes, while this stub samples about
            // eight points per block of travel, counts any non-air block as a hit and always
            // reports the UP face.
            if (!level().getBlockState(pos).isAir()) hit = new BlockHitResult(p, Direction.UP, pos, false);
        }
        for (Entity e : level().getAllEntities()) {
            Vec3 at = e instanceof LivingEntity && e.isAlive() && (e != owner || leftOwner) ? e.getBoundingBox().inflate(0.3).clip(from, to).orElse(null) : null;
            if (at != null && (hit == null || from.distanceToSqr(at) < from.distanceToSqr(hit.getLocation()))) hit = new EntityHitResult(e, at);
        }
        if (hit != null) onHit(hit);
        setPos(to.x, to.y, to.z);
        // This stub always applies 0.99 drag and 0.03 gravity, while Minecraft drops the drag to
        // 0.8 in water.
        setDeltaMovement(m.x * 0.99, m.y * 0.99 - 0.03, m.z * 0.99);
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult e) onHitEntity(e);
        else onHitBlock((BlockHitResult) result);
    }

    protected void onHitEntity(EntityHitResult result) {}
    protected void onHitBlock(BlockHitResult result) {}
}
