/*
 * Builds the /wellario reset command. It resets the calling player's burst timer in
 * AetherBurstSpawnHandler by UUID, then answers with a gold-prefixed chat line.
 */
package com.wellario.aether.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.wellario.aether.event.AetherBurstSpawnHandler;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ModCommands {
    // /wellario reset: the calling player's next burst comes a full interval from now.
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The bare wellario literal has no executes, so running it alone fails as incomplete, and
        // only reset runs anything.
        dispatcher.register(LiteralArgumentBuilder.<CommandSourceStack>literal("wellario")
                .then(LiteralArgumentBuilder.<CommandSourceStack>literal("reset").executes(context -> {
                    // Throws for a source that is not a player, so the command fails from the
                    // console.
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    AetherBurstSpawnHandler.resetTimer(player.getUUID());
                    player.sendSystemMessage(Component.literal("[Wellario] ").withStyle(ChatFormatting.GOLD)
                            .append(Component.literal("Таймер эфирных всплесков сброшен.").withStyle(ChatFormatting.YELLOW)));
                    // One counts as a single success for the dispatcher.
                    return 1;
                })));
    }
}
