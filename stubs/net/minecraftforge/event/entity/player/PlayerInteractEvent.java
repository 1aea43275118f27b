// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface PlayerInteractEvent {
	class RightClickItem extends net.minecraftforge.event.entity.living.LivingEvent {
		private final ItemStack stack;

		public RightClickItem(Player player, ItemStack stack) { super(player); this.stack = stack; }
		public ItemStack getItemStack() { return stack; }
	}
}
