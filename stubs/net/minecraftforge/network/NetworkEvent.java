// Stand-in.
package net.minecraftforge.network;

public interface NetworkEvent {
	record Context(net.minecraft.network.Connection getNetworkManager) {
		/**
		 * Runs the work at once on this thread; Forge queues it for the game's main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) { }
	}
}
