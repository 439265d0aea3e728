/*
 * A model with no animation whose root part is baked from the layer that createBodyLayer defines,
 * under LAYER_LOCATION. HierarchicalModel draws that root together with its children. setupAnim is
 * empty, so both parts stay at their baked poses.
 */
package com.example.tyrek.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder geometry (a body and a head) with no animation; the art is still to come.
 */
public class GorillaModel<T extends Entity> extends HierarchicalModel<T> {

    /**
     * createBodyLayer has to be registered for this location before the layer can be baked.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tyrek", "gorilla"), "main");

    private final ModelPart root;

    public GorillaModel(ModelPart root) {
        this.root = root;
    }

    /**
     * The body box spans 14x16x10 around a pivot 8 below the origin, so y runs from 0 to 16. Its
     * unfolded texture takes 2*(14+10)=48 by 10+16=26 pixels. The head's texture therefore starts
     * at v 26 on the 128x64 sheet. The head box spans y -8 to 0 and z -7 to 1.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-7f, -8f, -5f, 14f, 16f, 10f), PartPose.offset(0f, 8f, 0f));
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 26).addBox(-4f, -8f, -4f, 8f, 8f, 8f), PartPose.offset(0f, 0f, -3f));
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
