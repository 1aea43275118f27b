// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

public class DeferredRegister<T> {
	private final List<Runnable> makers = new ArrayList<>();

	public static <T> DeferredRegister<T> create(Class<T> registry, String modid) { return new DeferredRegister<>(); }

	public RegistryObject<T> register(String name, Supplier<? extends T> maker) {
		RegistryObject<T> entry = new RegistryObject<>();
		makers.add(() -> entry.value = maker.get());
		return entry;
	}

	/**
	 * Builds entries now; Forge fills them during registry events.
	 */
	public void register(net.minecraftforge.eventbus.api.IEventBus modEventBus) { makers.forEach(Runnable::run); }
}
