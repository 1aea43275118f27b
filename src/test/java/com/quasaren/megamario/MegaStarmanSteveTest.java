/*
 * JUnit tests drive the mod through the Example helpers: the mod loads once with the config file
 * deleted, each test starts from a fresh world, and assertions check the outcome of item use,
 * ticks, packets and rendering.
 */
package com.quasaren.megamario;

import static example.Example.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.junit.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fluids.IFluidBlock;

public class MegaStarmanSteveTest {

	static final Path CONFIG = Path.of("config", "megamario.json");

	// In target/ (see the pom).
	@BeforeClass
	public static void loadMod() throws Exception {
		// Without the file, load writes the defaults that the config test then reads back.
		Files.deleteIfExists(CONFIG);
		load();
	}

	@Before
	public void newWorld() {
		world();
	}

	@Test
	public void configTakesTheFileOrWritesTheDefaults() throws Exception {
		Config defaults = Config.INSTANCE;
		assertTrue(Files.readString(CONFIG).contains("\"starmanTimer\": 30"));
		// Gson parses this single-quoted JSON leniently; keys not given keep their defaults.
		Files.writeString(CONFIG, "{'starmanTimer': 5}");
		Config.load();
		assertEquals(5, Config.INSTANCE.getStarmanTimer());
		assertEquals(List.of("minecraft:bedrock"), Config.INSTANCE.getBlacklistedBlocks());
		Config.INSTANCE = defaults;
	}

	@Test
	public void aTriggerItemMakesThePlayerMegaImmuneAndTall() {
		// A star used client-side should change nothing, so the server player is still hurt below.
		use(local, "minecraft:nether_star");
		assertEquals(2, use(player, "minecraft:stick"));
		assertFalse(hurt());
		assertEquals(1, use(player, "minecraft:nether_star"));
		assertTrue(hurt());
		assertEquals(3.0F, player.eyeHeight, 0);
	}

	// The dirt at x = -2 lies in the box only when the sweep starts at the floor of its bound.
	@Test
	public void aTickWhileMegaBreaksBlocksAndKillsCreaturesInTheBox() {
		class Fluid extends Block implements IFluidBlock {
			Fluid() {
				super("fluid");
			}
		}
		player.level.blocks.put(new BlockPos(0, 1, 0), new Fluid());
		use(player, "minecraft:nether_star");
		tick();
		// Of six blocks only stone and dirt break and drop, while water, lava, the fluid and
		// blacklisted bedrock stay; the creative player survives.
		assertEquals("[Item[getRegistryName=minecraft:dirt], Item[getRegistryName=minecraft:stone]] 4 [Player, ServerPlayer]", player.level.drops + " " + player.level.blocks.size() + " " + player.level.entities);
	}

	@Test
	public void whenTheTimerRunsOutATickEndsMegaAndTheClientShrinks() {
		use(player, "minecraft:nether_star");
		// Moves the stored start back one full timer so this tick finds the time up.
		MegaStarmanSteve.MEGAS.compute(player.uuid, (uuid, start) -> start - Config.INSTANCE.getStarmanTimer());
		tick();
		assertEquals(1.62F, player.eyeHeight, 0);
		assertEquals("[SimpleSoundInstance[sound=SoundEvent[name=megamario:mm.shrink]]]", sounds());
	}

	@Test
	public void clientsAreToldAndDrawTheMegaPlayerLargerWithAWideView() {
		MegaStarmanSteve.makeMega(player);
		NetworkHandler.sendToAllClients(new PacketSendMegaData(UUID.randomUUID(), false));
		assertEquals("scale 2.5, fov 110.0 3.0 50", render() + " " + local.eyeHeight + " " + local.level.particles);
		assertEquals("[SimpleSoundInstance[sound=SoundEvent[name=megamario:mm.star_song]]]", sounds());
	}
}
