package com.wellario.aether;

import static net.neoforged.fml.ModLoader.REGISTERED;
import static org.junit.jupiter.api.Assertions.*;

import com.wellario.aether.event.AetherBurstSpawnHandler;
import com.wellario.aether.item.ModItems;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

class WellarioAetherTest {
    private final ServerLevel level = new ServerLevel();
    private final MinecraftServer server = new MinecraftServer(level);
    private final ServerPlayer player = new ServerPlayer(level, "Tester");

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void join() {
        level.addNewPlayer(player);
    }

    private static int waveCount(String chat) {
        return chat.endsWith(")") ? chat.charAt(chat.length() - 2) - '0' : 0;
    }

    // The bursts that come in the next ticks beyond those that waves announce (all servers share the wave's count).
    private long burstsBeyondWaves(int ticks) {
        Set<Entity> seen = new HashSet<>(level.getAllEntities());
        player.chat.clear();
        long spawned = 0;
        for (int i = 0; i < ticks; i++) {
            server.tick();
            spawned += level.getAllEntities().stream().filter(seen::add).count();
        }
        return spawned - player.chat.stream().mapToInt(WellarioAetherTest::waveCount).sum();
    }

    @Test
    void tabListsTheItemsAndBlocksInOrderAndOnlyTheEssenceGlints() throws Exception {
        CreativeModeTab tab = ModCreativeTabs.AETHER_TAB.get();
        assertEquals("wellario:aether [raw_aether_ore, washed_aether_ore, purified_aether_ore, concentrated_aether_ore, aether_ingot, "
                + "raw_aether_essence, aether_ore, deepslate_aether_ore]",
                REGISTERED.get(tab) + " " + tab.getDisplayItems().stream().map(stack -> REGISTERED.get(stack.getItem()).getPath()).toList());
        assertEquals(ModItems.RAW_AETHER_ORE.get(), tab.getIconItem().getItem());
        assertTrue(new String(getClass().getResourceAsStream("/assets/wellario/lang/en_us.json").readAllBytes())
                .contains('"' + tab.getDisplayName().getString() + "\":"));
        ItemStack essence = new ItemStack(ModItems.RAW_AETHER_ESSENCE.get()), ingot = new ItemStack(ModItems.AETHER_INGOT.get());
        assertEquals(List.of(Rarity.UNCOMMON, true, Rarity.COMMON, false), List.of(essence.getRarity(), essence.hasFoil(), ingot.getRarity(), ingot.hasFoil()));
    }

    @Test
    void waveGivesEachPlayerOneToThreeBurstsInItsRing() {
        player.setPos(100, 64, -40);
        server.tick();
        AetherBurstSpawnHandler.resetTimer(player.getUUID()); // so the player's own burst can't come on the wave's tick
        for (int i = 0; i < 6000 && player.chat.isEmpty(); i++) server.tick();
        int count = waveCount(player.chat.get(0));
        assertTrue(count >= 1 && count <= 3 && count == level.getAllEntities().size(), player.chat.get(0));
        for (Entity burst : level.getAllEntities()) {
            double distance = Math.hypot(burst.getX() - 100, burst.getZ() + 40), height = burst.getY() - 64;
            assertTrue(distance >= 3 && distance < 13 && height >= 1 && height < 4, burst.position().toString());
        }
    }

    @Test
    void playerGetsABurstAtTheirOwn6000thTickAndResetPostponesItAFullInterval() throws Exception {
        assertEquals(List.of(0L, 1L), List.of(burstsBeyondWaves(5999), burstsBeyondWaves(1)));
        burstsBeyondWaves(3000);
        server.commands.execute("wellario reset", player.createCommandSourceStack());
        assertTrue(player.chat.get(0).startsWith("[Wellario] "));
        assertEquals(List.of(0L, 1L), List.of(burstsBeyondWaves(5999), burstsBeyondWaves(1)));
        assertThrows(Exception.class, () -> server.commands.execute("wellario nothing", player.createCommandSourceStack()));
    }
}
