// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    /**
     * Source carries only the player.
     */
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }
}
