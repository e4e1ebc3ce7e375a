/*
 * Counts server ticks for each online player and, when a player's count reaches the interval,
 * spawns an aether burst entity at a random point near them and restarts that count. The static
 * map keyed by player UUID carries counts from tick to tick and across all levels. The tick
 * handler increments and stores counts, the private spawn helper places the entity, and resetTimer
 * lets other code zero a player's count.
 */
package com.wellario.aether.event;

import com.wellario.aether.WellarioAether;
import com.wellario.aether.entity.AetherBurstEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "wellario")
public class AetherBurstSpawnHandler {
    private static final int SPAWN_INTERVAL = 6000; // 5 minutes in ticks (20 ticks per second)
    /**
     * A missing entry reads as 0, so a player with no entry starts counting from zero.
     */
    private static final Map<UUID, Integer> playerTimers = new HashMap<>();

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Returns early, skipping every level and player for this tick, when the event carries no
        // server.
        if (event.getServer() == null) return;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            for (ServerPlayer player : level.players()) {
                UUID playerId = player.getUUID();
                int timer = playerTimers.getOrDefault(playerId, 0);
                
                timer++;
                // Starting from 0, the count reaches 6000 on the 6000th tick a player is seen, and
                // that tick spawns; >= also fires if a stored count is already past the interval.
                if (timer >= SPAWN_INTERVAL) {
                    spawnAetherBurst(player, level);
                    timer = 0;
                }
                
                // Writes back every tick, including the 0 after a spawn, so the next tick counts
                // up from 1.
                playerTimers.put(playerId, timer);
            }
        }
    }

    private static void spawnAetherBurst(ServerPlayer player, ServerLevel level) {
        // Calculate a random position 8-16 blocks away from the player
        double angle = player.getRandom().nextDouble() * Math.PI * 2;
        // Distance falls in [8, 16) and the angle is uniform, so points land on a ring around the
        // player; angle 0 with distance 10 gives offsetX 10 and offsetZ 0.
        double distance = 8 + player.getRandom().nextDouble() * 8;
        
        double offsetX = Math.cos(angle) * distance;
        double offsetZ = Math.sin(angle) * distance;
        
        // Get a position slightly above the player
        Vec3 playerPos = player.position();
        Vec3 spawnPos = new Vec3(
            playerPos.x + offsetX,
            playerPos.y + player.getRandom().nextDouble() * 3 + 1, // Spawn 1-4 blocks above
            playerPos.z + offsetZ
        );
        
        // Create and spawn the aether burst
        AetherBurstEntity burst = new AetherBurstEntity(level, spawnPos);
        // The burst joins the same level the player is in.
        level.addFreshEntity(burst);
        
        WellarioAether.LOGGER.info("Spawned Aether Burst near player {} at {}", player.getName().getString(), spawnPos);
    }
    
    // Call this method to reset the timer for a specific player
    public static void resetTimer(UUID playerId) {
        // After this, a full 6000 ticks must pass before this player's next burst.
        playerTimers.put(playerId, 0);
    }
}
