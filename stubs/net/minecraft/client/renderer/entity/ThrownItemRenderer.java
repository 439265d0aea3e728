// Stand-in for Minecraft 1.21.1's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

/**
 * Draws no item here.
 */
public class ThrownItemRenderer<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
}
