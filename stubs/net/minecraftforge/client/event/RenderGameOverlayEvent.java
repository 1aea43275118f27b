// Stand-in.
package net.minecraftforge.client.event;

public interface RenderGameOverlayEvent {
	class Post extends net.minecraftforge.eventbus.api.Event {
	}
}
