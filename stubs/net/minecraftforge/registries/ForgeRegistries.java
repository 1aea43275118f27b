// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	/**
	 * Holds the class object itself, not a registry as in Forge.
	 */
	public static final Class<SoundEvent> SOUND_EVENTS = SoundEvent.class;
}
