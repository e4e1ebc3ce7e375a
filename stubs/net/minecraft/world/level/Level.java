// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean isClientSide;
    public final List<String> effects = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * Records even on the server, where Minecraft's Level.addParticle does nothing.
     */
    public void addParticle(String particle, double x, double y, double z, double dx, double dy, double dz) {
        effects.add(particle + " at " + new Vec3(x, y, z));
    }

    public void playSound(net.minecraft.world.entity.player.Player player, double x, double y, double z, String sound,
                          net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        effects.add(sound + " at " + new Vec3(x, y, z));
    }
}
