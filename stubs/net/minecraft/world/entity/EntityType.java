// Stand-in for Minecraft's EntityType: makes entities through its factory; Builder.of hands out the type to fill.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
    public T create(Level level) { return factory.apply(this, level); }
    public EntityType<T> sized(float width, float height) { return this; }
    public EntityType<T> clientTrackingRange(int range) { return this; }
    public EntityType<T> updateInterval(int interval) { return this; }
    public EntityType<T> build(String id) { return this; }

    public static class Builder {
        public static <T extends Entity> EntityType<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new EntityType<>(factory); }
    }
}
