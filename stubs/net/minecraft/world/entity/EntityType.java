// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public EntityType<T> sized(float width, float height) { return this; }
    public EntityType<T> clientTrackingRange(int range) { return this; }
    public EntityType<T> updateInterval(int interval) { return this; }
    public EntityType<T> build(String id) { return this; }

    public static class Builder {
        /**
         * The factory is dropped, so this type cannot create entities.
         */
        public static <T extends Entity> EntityType<T> of(java.util.function.BiFunction<EntityType<T>, net.minecraft.world.level.Level, T> factory, MobCategory category) {
            return new EntityType<>();
        }
    }
}
