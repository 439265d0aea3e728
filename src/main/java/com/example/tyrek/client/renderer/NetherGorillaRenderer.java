/*
 * Renders nether gorillas the same way as the overworld ones, but with NetherGorillaModel and its
 * own texture: the model is baked from the layer registered in TyrekClient, the shadow radius is
 * 0.7, and babies are drawn at half size.
 */
package com.example.tyrek.client.renderer;

import com.example.tyrek.client.model.NetherGorillaModel;
import com.example.tyrek.entity.NetherGorillaEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NetherGorillaRenderer extends MobRenderer<NetherGorillaEntity, NetherGorillaModel<NetherGorillaEntity>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("tyrek", "textures/entity/nether_gorilla.png");

    private static final float BABY_SCALE = 0.5f;

    public NetherGorillaRenderer(EntityRendererProvider.Context context) {
        super(context, new NetherGorillaModel<>(context.bakeLayer(NetherGorillaModel.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation getTextureLocation(NetherGorillaEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void scale(NetherGorillaEntity entity, PoseStack poseStack, float partialTickTime) {
        // PoseStack.scale multiplies the current pose, so a baby draws at 0.5 of adult size on all
        // three axes; adults pass through to super.scale unchanged.
        if (entity.isBaby()) {
            poseStack.scale(BABY_SCALE, BABY_SCALE, BABY_SCALE);
        }
        super.scale(entity, poseStack, partialTickTime);
    }
}
