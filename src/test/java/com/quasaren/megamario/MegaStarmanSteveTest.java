package com.quasaren.megamario;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.junit.*;

import com.mojang.blaze3d.vertex.PoseStack;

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

// Does the host's part: loads the mod once as Forge would and posts the game's events.
public class MegaStarmanSteveTest {

	static final Path CONFIG = Path.of("config", "megamario.json");
	ServerPlayer player;
	LocalPlayer local = new LocalPlayer();

	@BeforeClass
	public static void loadMod() throws Exception {
		new MegaStarmanSteve();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		loadConfig(null);
	}

	// Loads from a file holding json, or none; returns what the file then held and deletes it.
	static String loadConfig(String json) throws Exception {
		Files.deleteIfExists(CONFIG);
		if (json != null) {
			Files.writeString(Files.createDirectories(CONFIG.getParent()).resolve("megamario.json"), json);
		}
		Config.load();
		String held = Files.readString(CONFIG);
		Files.delete(CONFIG);
		return held;
	}

	// Blocks, a creature and a creative player around a player, and the client's own player.
	@Before
	public void world() {
		world(0);
	}

	void world(double at) {
		MegaStarmanSteve.MEGAS.clear();
		Minecraft.m_91087_().m_91106_().m_120405_();
		Level server = new Level(false);
		server.blocks.put(new BlockPos(1, 0, 0), new Block("stone"));
		server.blocks.put(new BlockPos(1, 1, 0), new Block("dirt"));
		server.blocks.put(new BlockPos(-1, 0, 0), Blocks.f_49990_);
		server.blocks.put(new BlockPos(0, 2, 1), Blocks.f_49991_);
		server.blocks.put(new BlockPos(0, 0, 1), new Block("bedrock"));
		server.add(new LivingEntity(), 1, 0, 0);
		server.add(new Player(), -1, 0, 0).creative = true;
		player = server.add(new ServerPlayer(), at, at, at);
		new Level(true).add(Minecraft.m_91087_().f_91074_ = local, at, at, at).uuid = player.uuid;
	}

	int use(Player player, String item) {
		ItemStack stack = new ItemStack(new Item(new ResourceLocation("minecraft", item)), 2);
		EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, stack));
		return stack.count;
	}

	void megaTick() {
		use(player, "nether_star");
		EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
	}

	@Test
	public void configTakesTheFileOrWritesTheDefaults() throws Exception {
		loadConfig("{'starmanTimer': 5, 'triggerItems': ['minecraft:stick']}");
		assertEquals(5, Config.INSTANCE.getStarmanTimer());
		assertEquals(List.of("minecraft:stick"), Config.INSTANCE.getTriggerItems());
		assertEquals(List.of("minecraft:bedrock"), Config.INSTANCE.getBlacklistedBlocks());
		String defaults = "{'starmanTimer':30,'dropBlocks':true,'killEntities':true,'triggerItems':['minecraft:nether_star'],'blacklistedBlocks':['minecraft:bedrock']}";
		assertEquals(defaults.replace('\'', '"'), loadConfig(null).replaceAll("\\s", ""));
	}

	@Test
	public void aTriggerItemMakesThePlayerMegaImmuneAndTall() {
		use(local, "nether_star");
		assertEquals(2, use(player, "stick"));
		assertFalse(EVENT_BUS.post(new LivingHurtEvent(player)));
		assertEquals(1, use(player, "nether_star"));
		assertTrue(EVENT_BUS.post(new LivingHurtEvent(player)));
		assertEquals(3.0F, player.eyeHeight, 0);
	}

	@Test
	public void aTickWhileMegaBreaksBlocksAndKillsCreaturesInTheBox() throws Exception {
		class Fluid extends Block implements net.minecraftforge.fluids.IFluidBlock {
			Fluid() {
				super("fluid");
			}
		}
		player.level.blocks.put(new BlockPos(0, 1, 0), new Fluid());
		megaTick();
		assertEquals("[Item[getRegistryName=minecraft:stone], Item[getRegistryName=minecraft:dirt]]", player.level.drops.toString());
		assertEquals("4 [Player, ServerPlayer]", player.level.blocks.size() + " " + player.level.entities);
	}

	@Test
	public void theSweepIsAsWideAtNegativeCoordinates() {
		assertEquals(sweep(2.5), sweep(-2.5));
	}

	int sweep(double at) {
		world(at);
		for (int i = 0; i < 17 * 17 * 17; i++) {
			player.level.blocks.put(new BlockPos(i % 17 - 8, i / 17 % 17 - 8, i / 289 - 8), new Block("stone"));
		}
		megaTick();
		return player.level.drops.size();
	}

	@Test
	public void whenTheTimerRunsOutATickEndsMegaAndTheClientShrinks() {
		megaTick();
		MegaStarmanSteve.MEGAS.compute(player.uuid, (uuid, start) -> start - Config.INSTANCE.getStarmanTimer());
		EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
		assertEquals(1.62F, player.eyeHeight, 0);
		assertEquals("[SimpleSoundInstance[sound=SoundEvent[name=megamario:mm.shrink]]]", Minecraft.m_91087_().m_91106_().playing.toString());
	}

	@Test
	public void clientsAreToldAndDrawTheMegaPlayerLargerWithAWideView() {
		FOVModifierEvent fov = new FOVModifierEvent(70);
		PoseStack pose = new PoseStack();
		MegaStarmanSteve.makeMega(player);
		EVENT_BUS.post(new RenderPlayerEvent.Pre(local, pose));
		EVENT_BUS.post(fov);
		assertEquals("2.5 110.0 3.0 50", pose.y + " " + fov.fov + " " + local.eyeHeight + " " + local.level.particles);
		assertEquals("[SimpleSoundInstance[sound=SoundEvent[name=megamario:mm.star_song]]]", Minecraft.m_91087_().m_91106_().playing.toString());
	}
}
