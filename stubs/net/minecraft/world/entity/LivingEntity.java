// Stand-in.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
	public void m_6074_() { level.entities.remove(this); }
}
