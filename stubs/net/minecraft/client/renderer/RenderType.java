// Stand-in for Minecraft 1.21.1's RenderType.
package net.minecraft.client.renderer;

public record RenderType(net.minecraft.resources.ResourceLocation texture) {
    /**
     * Keeps only the texture here.
     */
    public static RenderType entityCutoutNoCull(net.minecraft.resources.ResourceLocation location) { return new RenderType(location); }
}
