// Stand-in for Minecraft's CommandSourceStack: the player who runs a command, the only source here.
package net.minecraft.commands;

public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayerOrException) {}
