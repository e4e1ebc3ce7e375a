// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    public boolean add(ItemStack stack) {
        for (ItemStack slot : items) {
            int moved = slot.isEmpty() || slot.getItem() != stack.getItem() ? 0 : Math.min(64 - slot.getCount(), stack.getCount());
            slot.setCount(slot.getCount() + moved);
            stack.setCount(stack.getCount() - moved);
        }
        int free = items.indexOf(ItemStack.EMPTY);
        if (!stack.isEmpty() && free >= 0) {
            items.set(free, new ItemStack(stack.getItem(), stack.getCount()));
            stack.setCount(0);
        }
        return stack.isEmpty();
    }
}
