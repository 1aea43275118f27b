// Stand-in.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
	private static final Minecraft CLIENT = new Minecraft();
	private final SoundManager sounds = new SoundManager();
	public net.minecraft.client.player.LocalPlayer f_91074_;

	public static Minecraft m_91087_() { return CLIENT; }
	public SoundManager m_91106_() { return sounds; }
}
