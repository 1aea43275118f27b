// Stand-in.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
	public boolean creative;

	/**
	 * Reads a plain field here; the real player checks its game mode.
	 */
	public boolean m_7500_() { return creative; }
}
