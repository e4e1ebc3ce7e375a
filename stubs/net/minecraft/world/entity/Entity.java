// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    protected final Random random = new Random();
    protected final SynchedEntityData entityData;
    public boolean noPhysics;
    private double x, y, z;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder;
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(CompoundTag compound) {}
    protected void addAdditionalSaveData(CompoundTag compound) {}
    public void tick() {}
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean shouldRenderAtSqrDistance(double distance) { return true; }
    public boolean isPickable() { return false; }
    /**
     * Writes only the subclass's data here; Minecraft also saves position, motion and UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag compound) { addAdditionalSaveData(compound); return compound; }
    public void load(CompoundTag compound) { readAdditionalSaveData(compound); }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public Random getRandom() { return random; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    /**
     * Only sets a flag here; ServerLevel drops the entity on its next tick.
     */
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
