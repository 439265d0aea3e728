// Stand-in for Minecraft 1.21.1's CriterionTriggerInstance.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
