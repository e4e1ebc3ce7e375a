/*
 * Entry point that the mod loader builds with the mod event bus. It attaches the item, block,
 * creative tab and entity type registers to that bus and hooks command registration onto the game
 * bus. Everything attached here takes effect only when the buses later fire their events.
 */
package com.wellario.aether;

import com.wellario.aether.block.ModBlocks;
import com.wellario.aether.command.ModCommands;
import com.wellario.aether.entity.AetherBurstEntity;
import com.wellario.aether.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(WellarioAether.MOD_ID)
public class WellarioAether {
    public static final String MOD_ID = "wellario";
    public static final Logger LOGGER = LoggerFactory.getLogger(WellarioAether.class);

    public WellarioAether(IEventBus modEventBus) {
        LOGGER.info("Initializing Wellario - Aether Mod");

        ModItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // Команды
        NeoForge.EVENT_BUS.addListener(this::onRegisterCommands);

        // Всплески Эфира
        AetherBurstEntity.init(modEventBus);
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }
}
