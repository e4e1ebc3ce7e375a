/*
 * Deepslate variant of the ore block; all of its behaviour comes from the Properties given at
 * construction.
 */
package com.wellario.aether.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeepslateAetherOreBlock extends Block {
    public DeepslateAetherOreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
