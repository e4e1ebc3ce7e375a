/*
 * Registers two ore blocks under the wellario namespace, each dropping only when mined with the
 * right tool, and adds a plain block item for each to the ModItems register.
 */
package com.wellario.aether.block;

import com.wellario.aether.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "wellario");

    public static final DeferredHolder<Block, AetherOreBlock> AETHER_ORE = BLOCKS.register("aether_ore",
        () -> new AetherOreBlock(BlockBehaviour.Properties.of().strength(3.0F, 3.0F).requiresCorrectToolForDrops()));

    /**
     * Takes longer to break than the plain ore (4.5 against 3.0) but has the same blast resistance
     * of 3.0.
     */
    public static final DeferredHolder<Block, DeepslateAetherOreBlock> DEEPSLATE_AETHER_ORE = BLOCKS.register("deepslate_aether_ore",
        () -> new DeepslateAetherOreBlock(BlockBehaviour.Properties.of().strength(4.5F, 3.0F).requiresCorrectToolForDrops()));

    // The block items, without which the creative tab can't list the blocks.
    static {
        // Runs when the class is initialized, which has to happen before the items register posts
        // its registration event, or these two entries are left out.
        ModItems.ITEMS.registerSimpleBlockItem("aether_ore", AETHER_ORE);
        ModItems.ITEMS.registerSimpleBlockItem("deepslate_aether_ore", DEEPSLATE_AETHER_ORE);
    }
}
