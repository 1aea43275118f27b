// Stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(SoundEvent sound) {
	public static SimpleSoundInstance m_119745_(SoundEvent sound) { return new SimpleSoundInstance(sound); }
	/**
	 * Drops pitch; Minecraft keeps it.
	 */
	public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound); }
}
