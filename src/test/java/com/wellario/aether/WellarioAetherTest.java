package com.wellario.aether;

import static net.neoforged.fml.ModLoader.REGISTERED;
import static org.junit.jupiter.api.Assertions.*;

import com.wellario.aether.client.AetherBurstRenderer;
import com.wellario.aether.entity.AetherBurstEntity;
import com.wellario.aether.item.ModItems;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import org.junit.jupiter.api.*;

class WellarioAetherTest {
    private final ServerLevel level = new ServerLevel();
    private final MinecraftServer server = new MinecraftServer(level);
    private final ServerPlayer player = new ServerPlayer(level, "Tester");

    /**
     * Runs once for the class. The CLIENT dist also posts renderer registration, which the
     * renderer test needs.
     */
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
        // Sets 6000 minus ticks. For example, nextWaveIn(1) leaves 5999, so the next server tick
        // brings the wave, and nextWaveIn(20000) keeps waves away through the 15000 ticks of the
        // timer test.
        counter.setInt(null, 6000 - ticks);
    }

    /**
     * Ticks the burst alone until it is removed and returns the count including the removing tick.
     * The cap makes it return 2401 for a burst that never goes.
     */
    private static int ticksUntilDiscarded(Entity burst) {
        int ticks = 0;
        for (; !burst.isRemoved() && ticks <= 2400; ticks++) burst.tick();
        return ticks;
    }

    private static AetherBurstEntity burstIn(Level level) {
        return new AetherBurstEntity(level, new Vec3(0, 64, 0));
    }

    private int burstsAfter(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
        // Entities removed during the last tick still count, because the level only purges them at
        // the start of its next tick.
        return level.getAllEntities().size();
    }

    @Test
    void tabListsTheItemsAndBlocksInOrderAndTheEssenceGlints() {
        CreativeModeTab tab = ModCreativeTabs.AETHER_TAB.get();
        assertEquals("wellario:aether [raw_aether_ore, washed_aether_ore, purified_aether_ore, concentrated_aether_ore, aether_ingot, "
                + "raw_aether_essence, aether_ore, deepslate_aether_ore]",
                REGISTERED.get(tab) + " " + tab.getDisplayItems().stream().map(stack -> REGISTERED.get(stack.getItem()).getPath()).toList());
        assertEquals(ModItems.RAW_AETHER_ORE.get(), tab.getIconItem().getItem());
        ItemStack essence = new ItemStack(ModItems.RAW_AETHER_ESSENCE.get());
        assertEquals(List.of(Rarity.UNCOMMON, true), List.of(essence.getRarity(), essence.hasFoil()));
    }

    @Test
    void waveGivesEachPlayerOneToThreeBurstsAndSaysHowMany() throws Exception {
        nextWaveIn(1);
        int count = burstsAfter(1);
        assertTrue(count >= 1 && count <= 3 && player.chat.get(0).endsWith("(" + count + ")"));
    }

    @Test
    void playerGetsABurstAtTheirOwn6000thTickAndResetPostponesItAFullInterval() throws Exception {
        nextWaveIn(20000);
        // No wave comes in these ticks, and the player's own burst appears on exactly the 6000th
        // tick.
        assertEquals(List.of(0, 1), List.of(burstsAfter(5999), burstsAfter(1)));
        // These 3000 ticks outlast the first burst, whose lifetime the lifetime test bounds at
        // 2400, so the later counts start again from zero.
        burstsAfter(3000);
        server.commands.execute("wellario reset", player.createCommandSourceStack());
        assertTrue(player.chat.get(0).startsWith("[Wellario] "));
        // After reset a full 6000 ticks pass again, not the 3000 that were left before it.
        assertEquals(List.of(0, 1), List.of(burstsAfter(5999), burstsAfter(1)));
        assertThrows(Exception.class, () -> server.commands.execute("wellario nothing", player.createCommandSourceStack()));
    }

    @Test
    void burstSparklesOnlyOnTheClientAndIsDiscardedAfterItsLifetimeKeptThroughSaveAndLoad() {
        AetherBurstEntity onServer = burstIn(level), onClient = burstIn(new Level(true)), loaded = new AetherBurstEntity(AetherBurstEntity.AETHER_BURST.get(), level);
        for (int i = 0; i < 100; i++) List.of(onServer, onClient).forEach(Entity::tick);
        // The server level records both sendParticles and addParticle in effects, so an empty list
        // shows the server burst made neither.
        assertEquals(List.of(), level.effects);
        assertEquals(List.of("end_rod", "glow"), onClient.level().effects.stream().map(effect -> effect.split(" ")[0]).distinct().toList());
        loaded.load(onServer.saveWithoutId(new CompoundTag()));
        int ticks = ticksUntilDiscarded(burstIn(level));
        assertTrue(ticks > 1200 && ticks <= 2400);
        // The state saved after 100 ticks carries over, so the loaded copy is discarded 100 ticks
        // sooner than a fresh burst.
        assertEquals(ticks - 100, ticksUntilDiscarded(loaded));
    }

    @Test
    void usingABurstGivesTheEssenceOrDropsItWhenTheInventoryIsFullAndOnTheClientNothing() {
        List<ItemStack> inventory = player.getInventory().items;
        assertEquals(InteractionResult.CONSUME, burstIn(new Level(true)).interact(player, InteractionHand.MAIN_HAND));
        assertTrue(inventory.stream().allMatch(ItemStack::isEmpty));
        AetherBurstEntity burst = burstIn(level);
        assertEquals(InteractionResult.SUCCESS, burst.interact(player, InteractionHand.MAIN_HAND));
        assertEquals(List.of("amethyst_block.chime at (0.0, 64.0, 0.0)", "20 end_rod at (0.0, 64.3, 0.0)"), level.effects);
        assertTrue(burst.isRemoved());
        // Every slot now holds the essence from slot 0, so Inventory.add finds no empty slot and
        // the next essence goes to player.dropped instead.
        Collections.fill(inventory, inventory.get(0));
        burstIn(level).interact(player, InteractionHand.MAIN_HAND);
        assertEquals(Collections.nCopies(2, ModItems.RAW_AETHER_ESSENCE.get()), List.of(inventory.get(0).getItem(), player.dropped.get(0).getItem()));
    }

    @Test
    void theClientRendersTheBurstWithItsTexture() {
        // Creates the renderer from the provider registered at load and checks that its texture
        // exists as a classpath resource.
        ResourceLocation texture = assertInstanceOf(AetherBurstRenderer.class, EntityRenderersEvent.RegisterRenderers.PROVIDERS
                .get(AetherBurstEntity.AETHER_BURST.get()).create(new EntityRendererProvider.Context())).getTextureLocation(null);
        assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
    }
}
