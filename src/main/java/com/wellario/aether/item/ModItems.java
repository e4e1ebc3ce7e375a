/*
 * Declares the mod's aether items in the wellario namespace through one deferred register; the
 * DeferredItem handles resolve only after that register is attached to the mod event bus and
 * registration runs.
 */
package com.wellario.aether.item;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Registry names become "wellario:<name>". The namespace matches the modid used by the tick
     * handler.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("wellario");

    /**
     * Each supplier runs when registration fires, building a fresh Properties, so reading a handle
     * before then fails.
     */
    public static final DeferredItem<Item> RAW_AETHER_ORE = ITEMS.register("raw_aether_ore",
        () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> WASHED_AETHER_ORE = ITEMS.register("washed_aether_ore",
        () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> PURIFIED_AETHER_ORE = ITEMS.register("purified_aether_ore",
        () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> CONCENTRATED_AETHER_ORE = ITEMS.register("concentrated_aether_ore",
        () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> AETHER_INGOT = ITEMS.register("aether_ingot",
        () -> new Item(new Item.Properties()));

    /**
     * The only entry built as AetherEssenceItem, so it alone gets uncommon rarity and the glint.
     */
    public static final DeferredItem<Item> RAW_AETHER_ESSENCE = ITEMS.register("raw_aether_essence",
        () -> new AetherEssenceItem(new Item.Properties()));
}
