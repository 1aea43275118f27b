/*
 * Carries a player UUID and a grow flag from the server so each client's MEGAS matches the
 * server's. encode writes the UUID and then the boolean, and decode reads them back in that order.
 * handle acts only on clientbound packets and passes them to clientCode. There, the queued work
 * updates MEGAS, swaps the star theme or shrink sound when the packet is about the local player,
 * then spawns particles and calls m_6210_ on the named player.
 */
package com.quasaren.megamario;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class PacketSendMegaData {
	
	private UUID playerUUID;
	/**
	 * true starts the mega state, false ends it.
	 */
	private boolean grow;

	public PacketSendMegaData(UUID playerUUID, boolean grow) {
		this.playerUUID = playerUUID;
		this.grow = grow;
	}
	
	
	/**
	 * The field order must match decode, or the boolean and UUID would be misread.
	 */
	public static void encode(PacketSendMegaData msg, FriendlyByteBuf buf) {
		buf.m_130077_(msg.playerUUID);
		buf.writeBoolean(msg.grow);
	}
	
	public static PacketSendMegaData decode(FriendlyByteBuf buf) {
        return new PacketSendMegaData(
                buf.m_130259_(),
                buf.readBoolean()
            );
    }
	
	/**
	 * Holds the star theme currently playing so a later packet can stop it. It is set only when
	 * the local player grows.
	 */
	public static SimpleSoundInstance SOUND;
	
	public static void handle(PacketSendMegaData msg, Supplier<NetworkEvent.Context> ctx) {
        // Packets going the other way are ignored without calling setPacketHandled.
        if (ctx.get().getNetworkManager().getDirection() == PacketFlow.CLIENTBOUND) {
        	clientCode(msg, ctx);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void clientCode(PacketSendMegaData msg, Supplier<NetworkEvent.Context> ctx) {
    	// enqueueWork runs the body on the client's main thread, while setPacketHandled runs right
    	// after queuing.
    	ctx.get().enqueueWork(() -> {
    		if(msg.grow) {
    			// The client stores its own receipt time, not the server's start time. In these
    			// files, client code only checks whether a key is present.
    			MegaStarmanSteve.MEGAS.put(msg.playerUUID, (System.currentTimeMillis() / 1000));
    			
    			// Only the local player's own growth restarts the theme: a still-playing instance
    			// is stopped, m_120405_ is called, and a fresh instance is created and played.
    			if(msg.playerUUID.equals(Minecraft.m_91087_().f_91074_.m_142081_())) {
    				if (Minecraft.m_91087_().m_91106_().m_120403_(SOUND)) {
    					Minecraft.m_91087_().m_91106_().m_120399_(SOUND);
        			}
    				
        			Minecraft.m_91087_().m_91106_().m_120405_();
    				
    				SOUND = SimpleSoundInstance.m_119745_(MegaStarmanSteve.STAR_THEME.get());
    				
    				Minecraft.m_91087_().m_91106_().m_120367_(SOUND);
    			}
    		}else {
    			MegaStarmanSteve.MEGAS.remove(msg.playerUUID);
    			
    			if(msg.playerUUID.equals(Minecraft.m_91087_().f_91074_.m_142081_())) {
    				if (Minecraft.m_91087_().m_91106_().m_120403_(SOUND)) {
						Minecraft.m_91087_().m_91106_().m_120399_(SOUND);
    				}
    				
    				Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(MegaStarmanSteve.SHRINK.get(), 1.0F));
    			}
    		}
    		
    		// If the UUID is not found through the local player's m_20193_(), the particles and
    		// m_6210_ are skipped.
    		Player player = Minecraft.m_91087_().f_91074_.m_20193_().m_46003_(msg.playerUUID);
    		
    		if(player != null) {
    			// Runs 25 times with two particles each. The middle coordinate is offset by up to
    			// 2.5 or up to 4, the outer two by ±0.5, and the velocity is ±0.125, 0.1, ±0.125.
    			for(int i = 0; i < 25; i++) {
        			player.m_20193_().m_7106_(ParticleTypes.f_123796_, player.m_20182_().f_82479_ + (Math.random() - 0.5), player.m_20182_().f_82480_ + Math.random() * 2.5, player.m_20182_().f_82481_ + (Math.random() - 0.5), (Math.random() - 0.5) / 4, 0.1f, (Math.random() - 0.5) / 4);
        			player.m_20193_().m_7106_(ParticleTypes.f_123813_, player.m_20182_().f_82479_ + (Math.random() - 0.5), player.m_20182_().f_82480_ + Math.random() * 4, player.m_20182_().f_82481_ + (Math.random() - 0.5), (Math.random() - 0.5) / 4, 0.1f, (Math.random() - 0.5) / 4);
        		}
        		
        		player.m_6210_();
    		}
    		
        });
        ctx.get().setPacketHandled(true);
    }

}
