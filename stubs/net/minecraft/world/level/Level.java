// Stand-in for Minecraft 1.21.1's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public Holder<Biome> biome;
    public int rawBrightness = 15;
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so there are no neighbour updates, and this always returns true,
        // while Minecraft returns false when nothing changes.
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    /**
     * This stub gives one biome for every position.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public int getMaxLocalRawBrightness(BlockPos pos) { return rawBrightness; }

    public int getHeight(Heightmap.Types type, int x, int z) {
        int top = -65;
        // The heightmap type is ignored and any stored non-air block counts, while Minecraft's
        // heightmap types differ in which blocks they count.
        for (BlockPos p : blocks.keySet()) if (p.getX() == x && p.getZ() == z) top = Math.max(top, p.getY());
        return top + 1;
    }

    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }

    public Player getNearestPlayer(Entity from, double range) {
        return (Player) entities.stream().filter(e -> e instanceof Player && e != from && e.isAlive() && from.distanceToSqr(e) <= range * range)
                .min(Comparator.comparingDouble(from::distanceToSqr)).orElse(null);
    }

    public void tick() {
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
