// Stand-in.
package net.minecraftforge.client.event;

public interface EntityViewRenderEvent {
	class CameraSetup extends net.minecraftforge.eventbus.api.Event {
	}
}
