// Stand-in.
package net.minecraftforge.network;

public enum PacketDistributor {
	ALL;

	/**
	 * Returns the enum itself; Forge returns a PacketTarget for sending.
	 */
	public PacketDistributor noArg() { return this; }
}
