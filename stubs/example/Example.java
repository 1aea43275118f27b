// Example: plays the game's part through the stand-in; the tests share its setup.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasaren.megamario.MegaStarmanSteve;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
	public static ServerPlayer player;
	public static LocalPlayer local;

	// Forge constructs the @Mod class, then posts the setup event on its mod bus.
	public static void load() {
		new MegaStarmanSteve();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	// Blocks, a creature and a creative player around the player at the origin, and the client's own player.
	public static void world() {
		MegaStarmanSteve.MEGAS.clear();
		Minecraft.m_91087_().m_91106_().m_120405_();
		Level server = new Level(false);
		server.blocks.put(new BlockPos(1, 0, 0), new Block("stone"));
		server.blocks.put(new BlockPos(-2, 1, 0), new Block("dirt"));
		server.blocks.put(new BlockPos(-1, 0, 0), Blocks.f_49990_);
		server.blocks.put(new BlockPos(0, 2, 1), Blocks.f_49991_);
		server.blocks.put(new BlockPos(0, 0, 1), new Block("bedrock"));
		server.add(new LivingEntity(), 1, 0, 0);
		server.add(new Player(), -1, 0, 0).creative = true;
		player = server.add(new ServerPlayer(), 0, 0, 0);
		new Level(true).add(Minecraft.m_91087_().f_91074_ = local = new LocalPlayer(), 0, 0, 0).uuid = player.uuid;
	}

	// Uses a stack of two of the item named "namespace:path"; returns the count left.
	public static int use(Player player, String item) {
		String[] name = item.split(":");
		ItemStack stack = new ItemStack(new Item(new ResourceLocation(name[0], name[1])), 2);
		EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, stack));
		return stack.count;
	}

	public static void tick() {
		EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
	}

	public static String render() {
		PoseStack pose = new PoseStack();
		FOVModifierEvent fov = new FOVModifierEvent(70);
		EVENT_BUS.post(new RenderPlayerEvent.Pre(local, pose));
		EVENT_BUS.post(fov);
		return "scale " + pose.y + ", field of view " + fov.fov;
	}

	static boolean mega() {
		return MegaStarmanSteve.MEGAS.containsKey(player.uuid);
	}

	public static void main(String[] args) throws InterruptedException {
		load();
		world();
		for (String item : args) {
			System.out.println(item + ": " + use(player, item) + " left, mega " + mega());
		}
		System.out.println("hurt cancelled " + EVENT_BUS.post(new LivingHurtEvent(player)) + ", eye height " + player.eyeHeight + ", " + render());
		do {
			tick();
			Thread.sleep(50);
		} while (mega());
		System.out.println("blocks left " + player.level.blocks.values() + ", dropped " + player.level.drops + ", alive " + player.level.entities);
		System.out.println("eye height " + player.eyeHeight + ", client plays " + Minecraft.m_91087_().m_91106_().playing + ", particles " + local.level.particles);
	}
}
