// Stand-in.
package net.minecraft.network;

public record Connection(net.minecraft.network.protocol.PacketFlow getDirection) {
}
