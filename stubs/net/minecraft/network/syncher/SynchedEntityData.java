// Stand-in for Minecraft's SynchedEntityData: an entity's tracked values; one not defined throws.
package net.minecraft.network.syncher;

import java.util.HashMap;

public class SynchedEntityData {
    final HashMap<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    public <T> void set(EntityDataAccessor<T> key, T value) { get(key); values.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Entity data not defined");
        return (T) values.get(key);
    }

    public static class Builder extends SynchedEntityData {
        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key, value); return this; }
    }
}
