// Stand-in for Minecraft 1.21.1's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Only stores the mode, unlike Minecraft, which also updates abilities and tells clients.
     */
    public boolean setGameMode(GameType mode) { boolean changed = mode != gameMode; gameMode = mode; return changed; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
}
