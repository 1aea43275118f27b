package com.quasaren.megamario;

import static example.Example.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.junit.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

// Loads the mod once and builds the world as the example does, then posts the game's events.
public class MegaStarmanSteveTest {

	static final Path CONFIG = Path.of("config", "megamario.json");

	@BeforeClass
	public static void loadMod() throws Exception {
		load();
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

	@Before
	public void newWorld() {
		world();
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
		use(local, "minecraft:nether_star");
		assertEquals(2, use(player, "minecraft:stick"));
		assertFalse(EVENT_BUS.post(new LivingHurtEvent(player)));
		assertEquals(1, use(player, "minecraft:nether_star"));
		assertTrue(EVENT_BUS.post(new LivingHurtEvent(player)));
		assertEquals(3.0F, player.eyeHeight, 0);
	}

	// The dirt at x = -2 lies in the box only when the sweep starts at the floor of its bound.
	@Test
	public void aTickWhileMegaBreaksBlocksAndKillsCreaturesInTheBox() {
		class Fluid extends Block implements net.minecraftforge.fluids.IFluidBlock {
			Fluid() {
				super("fluid");
			}
		}
		player.level.blocks.put(new BlockPos(0, 1, 0), new Fluid());
		use(player, "minecraft:nether_star");
		tick();
		assertEquals("[Item[getRegistryName=minecraft:dirt], Item[getRegistryName=minecraft:stone]]", player.level.drops.toString());
		assertEquals("4 [Player, ServerPlayer]", player.level.blocks.size() + " " + player.level.entities);
	}

	@Test
	public void whenTheTimerRunsOutATickEndsMegaAndTheClientShrinks() {
		use(player, "minecraft:nether_star");
		MegaStarmanSteve.MEGAS.compute(player.uuid, (uuid, start) -> start - Config.INSTANCE.getStarmanTimer());
		tick();
		assertEquals(1.62F, player.eyeHeight, 0);
		assertEquals("[SimpleSoundInstance[sound=SoundEvent[name=megamario:mm.shrink]]]", Minecraft.m_91087_().m_91106_().playing.toString());
	}

	@Test
	public void clientsAreToldAndDrawTheMegaPlayerLargerWithAWideView() {
		MegaStarmanSteve.makeMega(player);
		assertEquals("scale 2.5, field of view 110.0 3.0 50", render() + " " + local.eyeHeight + " " + local.level.particles);
		assertEquals("[SimpleSoundInstance[sound=SoundEvent[name=megamario:mm.star_song]]]", Minecraft.m_91087_().m_91106_().playing.toString());
	}
}
