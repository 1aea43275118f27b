// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && !Modifier.isStatic(method.getModifiers())) {
				addListener(event -> {
					try {
						method.invoke(target, method.getParameterTypes()[0].cast(event));
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				});
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add((Consumer<Event>) listener);
	}

	// Listeners of other types fail the cast.
	public boolean post(Event event) {
		// Every listener runs even once canceled; Forge skips those not receiving canceled events.
		for (Consumer<Event> listener : listeners) {
			try {
				listener.accept(event);
			} catch (ClassCastException e) {
			}
		}
		return event.isCanceled();
	}
}
