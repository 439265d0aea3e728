/*
 * An axe whose given attack damage and speed become attribute modifiers on its item properties.
 */
package com.example.tyrek.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

public class AdamantineAxeItem extends AxeItem {
    public AdamantineAxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        // The tier's attack damage bonus adds to attackDamage.
        super(tier, properties.attributes(createAttributes(tier, attackDamage, attackSpeed)));
    }
}
