// Example: plays the game's part through the stand-in.
package example;

import static com.quasaren.megamario.MegaStarmanSteve.MEGAS;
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

	public static void load() {
		new MegaStarmanSteve();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
	}

	public static void world() {
		MEGAS.clear();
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

	// Uses two of the item; returns how many are left.
	public static int use(Player player, String item) {
		String[] name = item.split(":");
		ItemStack stack = new ItemStack(new Item(new ResourceLocation(name[0], name[1])), 2);
		EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, stack));
		return stack.count;
	}

	public static boolean hurt() {
		return EVENT_BUS.post(new LivingHurtEvent(player));
	}

	public static String sounds() {
		return Minecraft.m_91087_().m_91106_().playing.toString();
	}

	public static void tick() {
		EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
	}

	public static String render() {
		PoseStack pose = new PoseStack();
		FOVModifierEvent fov = new FOVModifierEvent(70);
		EVENT_BUS.post(new RenderPlayerEvent.Pre(local, pose));
		EVENT_BUS.post(fov);
		return "scale " + pose.scale + ", fov " + fov.fov;
	}

	public static void main(String[] args) throws InterruptedException {
		load();
		world();
		for (String item : args) {
			System.out.println(item + ": " + use(player, item) + " left, mega " + MEGAS.containsKey(player.uuid));
		}
		System.out.println("hurt cancelled " + hurt() + ", eyes " + player.eyeHeight + ", " + render());
		do {
			tick();
			Thread.sleep(50);
		} while (MEGAS.containsKey(player.uuid));
		System.out.println("blocks " + player.level.blocks.values() + ", drops " + player.level.drops + ", alive " + player.level.entities
				+ "\neyes " + player.eyeHeight + ", sounds " + sounds() + ", particles " + local.level.particles);
	}
}
