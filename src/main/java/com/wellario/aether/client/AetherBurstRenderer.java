/*
 * Client renderer for aether bursts that supplies only the texture location. All drawing is left
 * to the defaults inherited from EntityRenderer.
 */
package com.wellario.aether.client;

import com.wellario.aether.entity.AetherBurstEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AetherBurstRenderer extends EntityRenderer<AetherBurstEntity> {
    
    public AetherBurstRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(AetherBurstEntity entity) {
        // Resolves to assets/wellario/textures/entity/aether_burst.png. The namespace must match
        // the mod id.
        return ResourceLocation.fromNamespaceAndPath("wellario", "textures/entity/aether_burst.png");
    }
}
