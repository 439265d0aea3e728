// Stand-in for Minecraft 1.21.1's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Records each blit with the blend flag and shader colour it was drawn with. */
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height, boolean blend, float[] colour) {}

    public final List<Blit> blits = new ArrayList<>();
    private final int width, height;
    public GuiGraphics(int width, int height) { this.width = width; this.height = height; }
    public int guiWidth() { return width; }
    public int guiHeight() { return height; }

    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(atlasLocation, x, y, width, height, RenderSystem.blend, RenderSystem.getShaderColor().clone()));
    }
}
