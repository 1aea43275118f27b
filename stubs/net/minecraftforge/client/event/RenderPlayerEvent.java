// Stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.player.Player;

public interface RenderPlayerEvent {
	class Pre extends net.minecraftforge.eventbus.api.Event {
		private final Player player;
		private final PoseStack poseStack;

		public Pre(Player player, PoseStack poseStack) { this.player = player; this.poseStack = poseStack; }
		public Player getPlayer() { return player; }
		public PoseStack getPoseStack() { return poseStack; }
	}
}
