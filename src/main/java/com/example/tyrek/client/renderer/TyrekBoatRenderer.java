/*
 * Bakes one BoatModel for each wood layer when the renderer is built. At each draw it picks the
 * model by the boat's wood and builds the texture path from the wood's enum name. Both layer
 * locations must have registered definitions before the constructor bakes them.
 */
package com.example.tyrek.client.renderer;

import com.example.tyrek.entity.TyrekBoat;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws each boat with the model layer and texture of its wood.
 */
public class TyrekBoatRenderer extends EntityRenderer<TyrekBoat> {

    public static final ModelLayerLocation VERAWOOD_LAYER = layer("verawood");
    public static final ModelLayerLocation BANANA_LAYER = layer("banana");

    private final BoatModel verawood;
    private final BoatModel banana;

    public TyrekBoatRenderer(EntityRendererProvider.Context context) {
        super(context);
        verawood = new BoatModel(context.bakeLayer(VERAWOOD_LAYER));
        banana = new BoatModel(context.bakeLayer(BANANA_LAYER));
    }

    /**
     * For example, "banana" gives tyrek:boat/banana with layer "main".
     */
    private static ModelLayerLocation layer(String wood) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tyrek", "boat/" + wood), "main");
    }

    /**
     * Locale.ROOT keeps the lowercasing independent of the player's locale, so the path always
     * matches the lowercase file name.
     */
    @Override
    public ResourceLocation getTextureLocation(TyrekBoat boat) {
        // textures/entity/boat/verawood.png or banana.png
        return ResourceLocation.fromNamespaceAndPath("tyrek", "textures/entity/boat/" + boat.getWood().name().toLowerCase(Locale.ROOT) + ".png");
    }

    @Override
    public void render(TyrekBoat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Any wood other than BANANA is drawn with the verawood model.
        BoatModel model = boat.getWood() == TyrekBoat.Wood.BANANA ? banana : verawood;
        // The colour -1 sets every ARGB channel to full, so the texture is drawn untinted.
        // NO_OVERLAY means no hurt flash. No pose transforms are applied here, so the model is
        // drawn at the pose stack exactly as it is passed in.
        model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(boat))), packedLight, OverlayTexture.NO_OVERLAY, -1);
    }
}
