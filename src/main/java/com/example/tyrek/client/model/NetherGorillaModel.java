package com.example.tyrek.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A layer of its own, baked from the gorilla's placeholder geometry (the inherited createBodyLayer)
 * until the nether gorilla gets its own art.
 */
public class NetherGorillaModel<T extends Entity> extends GorillaModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tyrek", "nether_gorilla"), "main");

    public NetherGorillaModel(ModelPart root) {
        super(root);
    }
}
