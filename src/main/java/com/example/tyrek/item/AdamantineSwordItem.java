/*
 * A sword whose whole-number attack damage and speed become attribute modifiers on its item
 * properties.
 */
package com.example.tyrek.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class AdamantineSwordItem extends SwordItem {
    public AdamantineSwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        // The tier's attack damage bonus adds to attackDamage.
        super(tier, properties.attributes(createAttributes(tier, attackDamage, attackSpeed)));
    }
}
