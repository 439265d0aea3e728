// Stand-in for Minecraft 1.21.1's BoatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatModel extends EntityModel<Boat> {
    /**
     * Ignores root here; Minecraft's BoatModel takes its parts from it.
     */
    public BoatModel(ModelPart root) {}
    public static LayerDefinition createBodyModel() { return LayerDefinition.create(new MeshDefinition(), 128, 64); }

    @Override
    public void setupAnim(Boat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
