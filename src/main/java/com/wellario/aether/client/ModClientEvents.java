/*
 * On the client only, registers AetherBurstRenderer for the aether burst entity type when the mod
 * bus posts renderer registration. The type's holder can be resolved at that point because entity
 * types are registered before this event is posted.
 */
package com.wellario.aether.client;

import com.wellario.aether.entity.AetherBurstEntity;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "wellario", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(AetherBurstEntity.AETHER_BURST.get(), AetherBurstRenderer::new);
    }
}
