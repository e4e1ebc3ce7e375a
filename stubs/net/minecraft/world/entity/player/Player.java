// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    public final List<String> chat = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final String name;

    protected Player(Level level, String name) { super(null, level); this.name = name; }
    public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    /**
     * Recorded in dropped instead of spawning an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
    public void sendSystemMessage(Component message) { chat.add(message.getString()); }
}
