// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final HashMap<Block, Item> BY_BLOCK = new HashMap<>();
    final Rarity rarity;

    public Item(Properties properties) { rarity = properties.rarity; }
    public Item asItem() { return this; }
    /**
     * Always false here; Minecraft glints enchanted stacks.
     */
    public boolean isFoil(ItemStack stack) { return false; }

    public static class Properties {
        private Rarity rarity = Rarity.COMMON;

        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
