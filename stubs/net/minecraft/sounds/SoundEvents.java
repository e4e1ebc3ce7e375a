// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String AMETHYST_BLOCK_CHIME = "amethyst_block.chime";
}
