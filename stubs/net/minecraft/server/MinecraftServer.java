// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final List<ServerLevel> levels;

    public MinecraftServer(ServerLevel... levels) {
        this.levels = List.of(levels);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    public List<ServerLevel> getAllLevels() { return levels; }

    public void tick() {
        levels.forEach(ServerLevel::tick);
        // Only Post is posted, after the levels tick; NeoForge also posts Pre.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
