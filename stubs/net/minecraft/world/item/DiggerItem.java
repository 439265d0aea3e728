// Stand-in for Minecraft 1.21.1's DiggerItem.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemAttributeModifiers.Entry;

public class DiggerItem extends TieredItem {
    public DiggerItem(Tier tier, Properties properties) { super(tier, properties); }

    public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
        // These entries carry bare amounts, while Minecraft wraps each one in an additive
        // main-hand modifier with a fixed id.
        return new ItemAttributeModifiers(List.of(new Entry(Attributes.ATTACK_DAMAGE, attackDamage + tier.getAttackDamageBonus()),
                new Entry(Attributes.ATTACK_SPEED, attackSpeed)));
    }
}
