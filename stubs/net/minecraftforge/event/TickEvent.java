// Stand-in.
package net.minecraftforge.event;

public interface TickEvent {
	class ClientTickEvent extends net.minecraftforge.eventbus.api.Event {
	}
}
