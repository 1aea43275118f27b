// Stand-in.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block("air"), f_49990_ = new Block("water"), f_49991_ = new Block("lava");
}
