// Stand-in.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Fixed to CLIENT here; in Forge it follows the side the game was started as.
	 */
	public static final Dist dist = Dist.CLIENT;
}
