// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    /**
     * No count is kept in this stub.
     */
    public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null; }
    public Rarity getRarity() { return item.rarity; }
    public boolean hasFoil() { return item.isFoil(this); }
}
