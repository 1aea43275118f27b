// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public String toString() { return namespace + ":" + path; }
}
