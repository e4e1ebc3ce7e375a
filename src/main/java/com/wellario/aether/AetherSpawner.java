/*
 * Every 6000 server ticks, spawns one to three burst entities around each player in every loaded
 * level and tells that player how many appeared. onServerTick counts ticks in one static counter
 * shared by the whole server. When the counter reaches the interval, it resets the counter and
 * hands each player to spawnBurstsAroundPlayer. That method places the bursts at random points in
 * a ring around the player.
 */
package com.wellario.aether;

import com.wellario.aether.entity.AetherBurstEntity;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = WellarioAether.MOD_ID)
public class AetherSpawner {
    private static final int SPAWN_INTERVAL = 6000; // 5 минут
    private static int tickCounter = 0;
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        tickCounter++;
        // The counter runs 1 to 6000; on the 6000th tick it passes this check and is reset, so the
        // loop below runs once per interval.
        if (tickCounter < SPAWN_INTERVAL) return;
        tickCounter = 0;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            for (ServerPlayer player : level.getPlayers(p -> true)) {
                // nextInt(3) yields 0 to 2, so each player gets 1 to 3 bursts.
                spawnBurstsAroundPlayer(player, 1 + RANDOM.nextInt(3));
            }
        }
    }

    private static void spawnBurstsAroundPlayer(ServerPlayer player, int count) {
        ServerLevel level = (ServerLevel) player.level();
        Vec3 playerPos = player.position();

        for (int i = 0; i < count; i++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2;
            // Horizontal distance is 3 to just under 13 blocks; for example, angle 0 and distance
            // 5 give offsetX 5 and offsetZ 0, putting the burst 5 blocks along +X.
            double distance = 3 + RANDOM.nextDouble() * 10;
            double offsetX = Math.cos(angle) * distance;
            double offsetZ = Math.sin(angle) * distance;

            // Height is 1 to just under 4 blocks above the player's feet.
            Vec3 spawnPos = new Vec3(
                playerPos.x + offsetX,
                playerPos.y + RANDOM.nextDouble() * 3 + 1,
                playerPos.z + offsetZ
            );

            AetherBurstEntity burst = new AetherBurstEntity(level, spawnPos);
            level.addFreshEntity(burst);
        }

        // Сообщение игроку
        player.sendSystemMessage(Component.literal("[Wellario] ")
                .withStyle(ChatFormatting.GOLD)
                .append(Component.literal("Рядом с вами появились эфирные всплески! ")
                        .withStyle(ChatFormatting.YELLOW))
                .append(Component.literal("(" + count + ")")
                        .withStyle(ChatFormatting.GRAY)));
    }
}
