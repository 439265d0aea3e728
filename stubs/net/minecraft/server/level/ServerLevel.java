// Stand-in for Minecraft 1.21.1's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() { super(false); }

    /** Stand-in hook. */
    public void randomTick(BlockPos pos) { getBlockState(pos).randomTick(this, pos, random); }
}
