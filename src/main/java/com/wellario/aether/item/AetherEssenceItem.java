/*
 * Item type that is always marked uncommon rarity and always drawn with the enchantment glint,
 * whatever the stack holds.
 */
package com.wellario.aether.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class AetherEssenceItem extends Item {
    public AetherEssenceItem(Properties properties) {
        super(properties.rarity(Rarity.UNCOMMON));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true; // Always show the enchantment glint
    }
    
}
