// Stand-in.
package net.minecraft.network;

import java.util.UUID;

public class FriendlyByteBuf {
	private final io.netty.buffer.ByteBuf bytes = io.netty.buffer.Unpooled.buffer();

	public void m_130077_(UUID uuid) { bytes.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); }
	public UUID m_130259_() { return new UUID(bytes.readLong(), bytes.readLong()); }
	public void writeBoolean(boolean value) { bytes.writeBoolean(value); }
	public boolean readBoolean() { return bytes.readBoolean(); }
}
