// Stand-in for Minecraft 1.21.1's RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend;
    private static final float[] shaderColor = {1f, 1f, 1f, 1f};
    /**
     * Only sets a flag here; Minecraft also enables GL blending.
     */
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static float[] getShaderColor() { return shaderColor; }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
    }
}
