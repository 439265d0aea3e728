// Stand-in for Minecraft 1.21.1's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() { super(false); }

    /** A random tick of the block at the position. */
    public void randomTick(BlockPos pos) { getBlockState(pos).randomTick(this, pos, random); }
}
