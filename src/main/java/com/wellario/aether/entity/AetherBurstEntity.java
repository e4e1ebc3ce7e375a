/*
 * A floating entity that lives for a fixed number of ticks, bobs vertically and emits particles on
 * the client. When a player interacts with it, it turns into one raw aether essence item. Its age
 * is kept in a synced LIFETIME counter that tick advances, that is saved as "Lifetime" in NBT and
 * that is restored on load. Once the counter reaches MAX_LIFETIME, the entity removes itself.
 */
package com.wellario.aether.entity;

import com.wellario.aether.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AetherBurstEntity extends Entity {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "wellario");

    /**
     * Gives the entity a 0.5-block hitbox; clients within 8 chunks track it, and its position is
     * resent every 20 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AetherBurstEntity>> AETHER_BURST =
            ENTITY_TYPES.register("aether_burst",
                    () -> EntityType.Builder.<AetherBurstEntity>of(AetherBurstEntity::new, MobCategory.MISC)
                            .sized(0.5F, 0.5F)
                            .clientTrackingRange(8)
                            .updateInterval(20)
                            .build("aether_burst")
            );

    /**
     * The age is synced from server to clients, and tick also advances it on each side.
     */
    private static final EntityDataAccessor<Integer> LIFETIME = SynchedEntityData.defineId(AetherBurstEntity.class, EntityDataSerializers.INT);
    /**
     * Resolves to 1200 to 2399 ticks and is picked once, when the class initializes.
     */
    private static final int MAX_LIFETIME = 1200 + (int)(Math.random() * 1200); // 60-120 сек
    /**
     * Client-only counter used to throttle particles; it is neither saved nor synced.
     */
    private int particleTick = 0;

    public AetherBurstEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.noPhysics = true;
    }

    public AetherBurstEntity(Level level, Vec3 pos) {
        // Requires AETHER_BURST to be registered already, so this constructor works only after the
        // registry events have run.
        this(AETHER_BURST.get(), level);
        this.setPos(pos.x, pos.y, pos.z);
        this.entityData.set(LIFETIME, 0);
    }

    public static void init(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(LIFETIME, 0);
    }

    @Override
    public void tick() {
        super.tick();

        int lifetime = this.entityData.get(LIFETIME);
        // The check comes before the increment, so a burst whose age equals MAX_LIFETIME is
        // removed on that tick without spawning particles or moving.
        if (lifetime >= MAX_LIFETIME) {
            this.discard();
            return;
        }
        this.entityData.set(LIFETIME, lifetime + 1);

        if (this.level().isClientSide) {
            spawnParticles();
        }

        // Покачивание вверх-вниз
        double bobbing = Math.sin((lifetime + this.getId()) * 0.05) * 0.03;
        this.setPos(getX(), getY() + bobbing, getZ());
    }

    private void spawnParticles() {
        particleTick++;
        // Particles spawn only on even ticks: 3 END_ROD every 2 ticks, plus 3 GLOW on ticks
        // divisible by 4.
        if (particleTick % 2 != 0) return;

        for (int i = 0; i < 3; i++) {
            double offsetX = (this.random.nextDouble() - 0.5) * 0.3;
            double offsetY = (this.random.nextDouble() - 0.5) * 0.3;
            double offsetZ = (this.random.nextDouble() - 0.5) * 0.3;

            this.level().addParticle(ParticleTypes.END_ROD,
                    getX() + offsetX,
                    getY() + offsetY + 0.3,
                    getZ() + offsetZ,
                    0, 0.02, 0);

            if (particleTick % 4 == 0) {
                this.level().addParticle(ParticleTypes.GLOW,
                        getX() + offsetX,
                        getY() + offsetY + 0.3,
                        getZ() + offsetZ,
                        0, 0.01, 0);
            }
        }
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // Only the server grants the item, plays the sound and removes the entity; the client
        // simply reports CONSUME.
        if (!this.level().isClientSide) {
            ItemStack essence = new ItemStack(ModItems.RAW_AETHER_ESSENCE.get());
            
            // If the inventory cannot take the essence, the stack is dropped at the player
            // instead.
            if (!player.getInventory().add(essence)) {
                player.drop(essence, false);
            }

            // Звук подбора
            this.level().playSound(null, getX(), getY(), getZ(),
                    SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0F, 1.5F);

            // Частицы исчезновения
            if (this.level() instanceof ServerLevel serverLevel) {
                // Sends 20 END_ROD particles from the server to clients, spread up to 0.3 blocks
                // on each axis with speed 0.1.
                serverLevel.sendParticles(ParticleTypes.END_ROD,
                        getX(), getY() + 0.3, getZ(),
                        20, 0.3, 0.3, 0.3, 0.1);
            }

            this.discard();
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.CONSUME;
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compound) {
        // A missing tag reads as 0, so a burst saved without it starts its lifetime over.
        this.entityData.set(LIFETIME, compound.getInt("Lifetime"));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compound) {
        compound.putInt("Lifetime", this.entityData.get(LIFETIME));
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        // The argument is a squared distance; 64 * 64 = 4096 limits rendering to within 64 blocks.
        return distance < 64 * 64;
    }

    @Override
    public boolean isPickable() {
        // Being pickable lets the crosshair target the entity, which is what lets a player reach
        // interact.
        return true;
    }
}
