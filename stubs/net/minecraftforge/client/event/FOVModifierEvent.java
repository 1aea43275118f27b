// Stand-in.
package net.minecraftforge.client.event;

public class FOVModifierEvent extends net.minecraftforge.eventbus.api.Event {
	public float fov;

	public FOVModifierEvent(float fov) { this.fov = fov; }
	public void setNewfov(float fov) { this.fov = fov; }
}
