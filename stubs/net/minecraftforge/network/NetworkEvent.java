// Stand-in.
package net.minecraftforge.network;

public interface NetworkEvent {
	record Context(net.minecraft.network.Connection getNetworkManager) {
		// Here the client's thread is this one.
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) { }
	}
}
