// Stand-in.
package net.minecraftforge.fluids;

public interface IFluidBlock {
}
