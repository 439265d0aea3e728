// Stand-in for Minecraft 1.21.1's BlockSource.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Lacks Minecraft's fourth component, the dispenser block entity.
 */
public record BlockSource(ServerLevel level, BlockPos pos, BlockState state) {
    public Vec3 center() { return Vec3.atCenterOf(pos); }
}
