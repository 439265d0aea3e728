// Stand-in for Minecraft 1.21.1's ContextAwarePredicate.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
