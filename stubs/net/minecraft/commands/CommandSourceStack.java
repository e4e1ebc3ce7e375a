// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayerOrException) {}
