// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Block {
	private final ResourceLocation name;

	public Block(String path) { name = new ResourceLocation("minecraft", path); }
	public ResourceLocation getRegistryName() { return name; }
	public String toString() { return name.toString(); }
}
