// Stand-in for Minecraft 1.21.1's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    /**
     * Keeps no start tick, unlike Minecraft.
     */
    public void start(int tick) { started = true; }
    public void startIfStopped(int tick) { started = true; }
    public void stop() { started = false; }
    public boolean isStarted() { return started; }
}
