// Stand-in.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	T value;

	/**
	 * Gives null until filled; Forge throws instead.
	 */
	public T get() { return value; }
}
