/*
 * Renders gorillas with GorillaModel baked from its registered layer, one fixed texture, a 0.7
 * shadow radius, and half size for babies.
 */
package com.example.tyrek.client.renderer;

import com.example.tyrek.client.model.GorillaModel;
import com.example.tyrek.entity.GorillaEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GorillaRenderer extends MobRenderer<GorillaEntity, GorillaModel<GorillaEntity>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("tyrek", "textures/entity/gorilla.png");

    private static final float BABY_SCALE = 0.5f;

    public GorillaRenderer(EntityRendererProvider.Context context) {
        // 0.7f is the shadow radius.
        super(context, new GorillaModel<>(context.bakeLayer(GorillaModel.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation getTextureLocation(GorillaEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void scale(GorillaEntity entity, PoseStack poseStack, float partialTickTime) {
        // Applied to the pose before super.scale, so babies render at half size on every axis;
        // adults skip it.
        if (entity.isBaby()) {
            poseStack.scale(BABY_SCALE, BABY_SCALE, BABY_SCALE);
        }
        super.scale(entity, poseStack, partialTickTime);
    }
}
