/*
 * Client-side visuals driven by MEGAS. Any player with an entry is rendered scaled 2.5 times on
 * each axis, and while the local player has one the field of view is set to 110. The overlay
 * handler binds CIRCLE_FILLED when stage is above 1 and CIRCLE otherwise, but only while the
 * static start flag is true.
 */
package com.quasaren.megamario;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RenderOverlay {

	public int stage = 0;
	public float scale = 1.0f;

	public static ResourceLocation CIRCLE = new ResourceLocation(MegaStarmanSteve.MODID, "textures/circle.png");
	public static ResourceLocation CIRCLE_FILLED = new ResourceLocation(MegaStarmanSteve.MODID, "textures/circle_filled.png");

	public static boolean start = false;

	@SubscribeEvent
	public void uiRenderEvent(RenderGameOverlayEvent.Post event) {
		if (start) {
			if (stage > 1) {
				RenderSystem.m_157456_(0, CIRCLE_FILLED);
			} else {
				RenderSystem.m_157456_(0, CIRCLE);
			}
		}
	}

	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent e) {

	}

	@SubscribeEvent
	public void renderPlayerEvent(RenderPlayerEvent.Pre e) {
		if (MegaStarmanSteve.MEGAS.containsKey(e.getPlayer().m_142081_())) {
			// The scale goes into the Pre event's pose stack, so it applies to the player draw
			// that follows.
			e.getPoseStack().m_85841_(2.5f, 2.5f, 2.5f);
		}
	}
	
	@SubscribeEvent
	public void fovEvent(FOVModifierEvent e) {
		// Checks only the local player's UUID, so other players' mega state never changes this
		// client's FOV.
		if(MegaStarmanSteve.MEGAS.containsKey(Minecraft.m_91087_().f_91074_.m_142081_())) {
			e.setNewfov(110f);
		}
	}

	@SubscribeEvent
	public static void cameraEvent(EntityViewRenderEvent.CameraSetup event) {

	}

}
