package com.wellario.aether;

import static net.neoforged.fml.ModLoader.REGISTERED;
import static org.junit.jupiter.api.Assertions.*;

import com.wellario.aether.item.ModItems;
import java.lang.reflect.Field;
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

    // Every server shares the wave's count of ticks: this sets when the next wave comes.
    private static void nextWaveIn(int ticks) throws Exception {
        Field counter = AetherSpawner.class.getDeclaredField("tickCounter");
        counter.setAccessible(true);
        counter.setInt(null, 6000 - ticks);
    }

    private int burstsAfter(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
        return level.getAllEntities().size();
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
    void waveGivesEachPlayerOneToThreeBurstsInItsRing() throws Exception {
        player.setPos(100, 64, -40);
        nextWaveIn(1);
        int count = burstsAfter(1);
        assertTrue(count >= 1 && count <= 3 && player.chat.get(0).endsWith("(" + count + ")"), player.chat.get(0));
        for (Entity burst : level.getAllEntities()) {
            double distance = Math.hypot(burst.getX() - 100, burst.getZ() + 40), height = burst.getY() - 64;
            assertTrue(distance >= 3 && distance < 13 && height >= 1 && height < 4, burst.position().toString());
        }
    }

    @Test
    void playerGetsABurstAtTheirOwn6000thTickAndResetPostponesItAFullInterval() throws Exception {
        nextWaveIn(20000);
        assertEquals(List.of(0, 1), List.of(burstsAfter(5999), burstsAfter(1)));
        burstsAfter(3000);
        server.commands.execute("wellario reset", player.createCommandSourceStack());
        assertTrue(player.chat.get(0).startsWith("[Wellario] "));
        assertEquals(List.of(0, 1), List.of(burstsAfter(5999), burstsAfter(1)));
        assertThrows(Exception.class, () -> server.commands.execute("wellario nothing", player.createCommandSourceStack()));
    }
}
