// Stand-in.
package net.minecraftforge.network.simple;

import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private Consumer<Object> deliver;

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Keeps only the last registration, ignoring the id; Forge keeps each index.
		deliver = message -> {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buf);
			handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(new Connection(PacketFlow.CLIENTBOUND)));
		};
	}

	// To the one client; another type fails the cast.
	public void send(PacketDistributor target, Object message) {
		deliver.accept(message);
	}
}
