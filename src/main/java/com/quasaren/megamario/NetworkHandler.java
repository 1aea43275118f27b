/*
 * Declares one Forge channel carrying PacketSendMegaData and sends it to every connected client;
 * register must run before the first send.
 */
package com.quasaren.megamario;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
	
	private static final String PROTOCOL_VERSION = "1";
	
	/**
	 * Clients and servers accept each other only when both report this same version string.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MegaStarmanSteve.MODID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	
	public static void register() {
		CHANNEL.registerMessage(0, PacketSendMegaData.class, PacketSendMegaData::encode, PacketSendMegaData::decode, PacketSendMegaData::handle);
	}
	
	public static void sendToAllClients(PacketSendMegaData msg) {
		CHANNEL.send(PacketDistributor.ALL.noArg(), msg);
	}
}
