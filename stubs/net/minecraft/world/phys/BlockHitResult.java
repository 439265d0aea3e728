// Stand-in for Minecraft 1.21.1's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    private final Direction direction;

    /**
     * The inside flag is dropped, unlike Minecraft, which keeps it.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { super(location); this.pos = pos; this.direction = direction; }
    public BlockPos getBlockPos() { return pos; }
    public Direction getDirection() { return direction; }
    public Type getType() { return Type.BLOCK; }
}
