// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
	public final boolean f_46443_;
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Item> drops = new ArrayList<>();
	public int particles;

	public Level(boolean client) { f_46443_ = client; }

	public <T extends Entity> T add(T entity, double x, double y, double z) {
		entity.level = this;
		entity.pos = new Vec3(x, y, z);
		entities.add(entity);
		return entity;
	}

	public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }

	public void m_46961_(BlockPos pos, boolean drop) {
		Block block = blocks.remove(pos);
		if (block != null && drop) {
			drops.add(new Item(block.getRegistryName()));
		}
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.pos)).map(type::cast).toList();
	}

	public Player m_46003_(UUID uuid) {
		return (Player) entities.stream().filter(e -> e instanceof Player && e.uuid.equals(uuid)).findAny().orElse(null);
	}

	/**
	 * Counts calls on any level; in the game only the client level shows a particle for this call.
	 */
	public void m_7106_(Object type, double x, double y, double z, double dx, double dy, double dz) { particles++; }
}
