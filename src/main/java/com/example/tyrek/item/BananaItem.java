package com.example.tyrek.item;

import net.minecraft.world.item.Item;

/**
 * The banana. It is eaten through the food given in its properties, and gorillas take it as food.
 */
public class BananaItem extends Item {
    public BananaItem(Properties properties) {
        super(properties);
    }
}
