/*
 * Declares the mod's single creative tab through a deferred register, so the tab is built only
 * when the registry event fires on the mod bus. The tab uses raw aether ore as its icon and lists
 * the ore-processing items followed by the two ore blocks. register must be given the mod event
 * bus during construction, or the tab never appears.
 */
package com.wellario.aether;

import com.wellario.aether.block.ModBlocks;
import com.wellario.aether.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    
    /**
     * The namespace must match WellarioAether.MOD_ID, or the tab is registered under a different
     * id.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "wellario");

    /**
     * The returned supplier yields the built tab only after registration has run, so calling get()
     * earlier fails.
     */
    public static final Supplier<CreativeModeTab> AETHER_TAB = CREATIVE_MODE_TABS.register("aether",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.wellario.aether"))
                    .icon(() -> new ItemStack(ModItems.RAW_AETHER_ORE.get()))
                    .displayItems((parameters, output) -> {
                        // Предметы
                        output.accept(ModItems.RAW_AETHER_ORE.get());
                        output.accept(ModItems.WASHED_AETHER_ORE.get());
                        output.accept(ModItems.PURIFIED_AETHER_ORE.get());
                        output.accept(ModItems.CONCENTRATED_AETHER_ORE.get());
                        output.accept(ModItems.AETHER_INGOT.get());
                        output.accept(ModItems.RAW_AETHER_ESSENCE.get());
                        // Блоки
                        output.accept(ModBlocks.AETHER_ORE.get());
                        output.accept(ModBlocks.DEEPSLATE_AETHER_ORE.get());
                    })
                    .build()
    );

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
