// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final String registryKey;

    public RegisterEvent(String registryKey) { this.registryKey = registryKey; }
    /**
     * The key is a plain string in this stub, not a ResourceKey as in NeoForge.
     */
    public String getRegistryKey() { return registryKey; }
}
