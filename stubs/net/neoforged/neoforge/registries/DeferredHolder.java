// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final ResourceLocation id;
    T value;

    DeferredHolder(ResourceLocation id) { this.id = id; }
    /**
     * Returns null before registration in this stub, unlike NeoForge, which throws for an unbound
     * holder.
     */
    public T get() { return value; }
}
