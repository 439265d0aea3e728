// Stand-in for Minecraft 1.21.1's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
    private int start = Integer.MIN_VALUE;
    public void start(int tick) { start = tick; }
    public void startIfStopped(int tick) { if (!isStarted()) start = tick; }
    public void stop() { start = Integer.MIN_VALUE; }
    public boolean isStarted() { return start != Integer.MIN_VALUE; }
}
