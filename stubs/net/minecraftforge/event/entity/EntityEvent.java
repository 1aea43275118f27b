// Stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
	private final Entity entity;

	public EntityEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }

	public static class Size extends EntityEvent {
		/**
		 * Starts at 1.62; Forge uses each entity's default.
		 */
		public float eyeHeight = 1.62F;

		public Size(Entity entity) { super(entity); }
		public void setNewEyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; }
	}
}
