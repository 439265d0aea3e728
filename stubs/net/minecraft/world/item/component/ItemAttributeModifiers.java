// Stand-in for Minecraft 1.21.1's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());
    /**
     * This entry holds a bare amount, while Minecraft's entry holds a modifier with an id and an
     * operation, plus a slot group.
     */
    public record Entry(Holder<Attribute> attribute, double amount) {}
}
