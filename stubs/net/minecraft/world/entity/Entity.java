// Stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
	public Level level;
	public UUID uuid = UUID.randomUUID();
	public Vec3 pos;
	public float eyeHeight = 1.62F;

	public Level m_20193_() { return level; }
	public UUID m_142081_() { return uuid; }
	public Vec3 m_20182_() { return pos; }
	/**
	 * Gives only the class name; Minecraft's entities also print name, id and position.
	 */
	public String toString() { return getClass().getSimpleName(); }
	public AABB m_142469_() { return new AABB(pos.f_82479_, pos.f_82480_, pos.f_82481_, pos.f_82479_, pos.f_82480_ + 1.8, pos.f_82481_).m_82377_(0.3, 0, 0.3); }

	public void m_6210_() {
		EntityEvent.Size size = new EntityEvent.Size(this);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(size);
		eyeHeight = size.eyeHeight;
	}
}
