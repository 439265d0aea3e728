// Stand-in for Minecraft 1.21.1's ModelPart.
package net.minecraft.client.model.geom;

public record ModelPart(java.util.Map<String, ModelPart> children) {}
