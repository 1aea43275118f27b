/*
 * Turns a player into a timed mega state and enforces its effects on the server. A right-click
 * with an item listed in Config's trigger items calls makeMega, which stores the player's UUID
 * with a start time in whole seconds in MEGAS and broadcasts a PacketSendMegaData to every client;
 * makeNotMega removes the entry and broadcasts the reverse. While an entry exists, each
 * living-update tick ends the state once Config's timer has elapsed, and otherwise applies
 * m_46961_ to nearby blocks and optionally m_6074_ to nearby living entities. The hurt handler
 * cancels damage and the size handler sets eye height to 3.0, with MEGAS as the state shared with
 * the packet handler and RenderOverlay.
 */
package com.quasaren.megamario;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("megamario")
public class MegaStarmanSteve {
	
	/**
	 * Namespace for the registered sound names and for RenderOverlay's texture paths.
	 */
	public static final String MODID = "megamario";
	
	/**
	 * Entries added through buildSound are only registered once the constructor attaches this
	 * register to the mod event bus.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
	
	public static final RegistryObject<SoundEvent> STAR_THEME = buildSound(SOUNDS, "mm.star_song");
	public static final RegistryObject<SoundEvent> SHRINK = buildSound(SOUNDS, "mm.shrink");
	
	/**
	 * Keyed by player UUID, valued by start time in epoch seconds (milliseconds divided by 1000).
	 * The server writes it in makeMega and makeNotMega, and each client mirrors it from
	 * PacketSendMegaData.
	 */
	public static Map<UUID, Long> MEGAS = new ConcurrentHashMap<>();

	/**
	 * Config is loaded first so every handler can read Config.INSTANCE. RenderOverlay goes on the
	 * Forge bus only on the client dist, because it uses client-only classes.
	 */
	public MegaStarmanSteve() {
		Config.load();
		
        // Register the setup method for modloading
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::setup);
        
        MinecraftForge.EVENT_BUS.register(this);
        if (FMLEnvironment.dist == Dist.CLIENT) MinecraftForge.EVENT_BUS.register(new RenderOverlay());
        
        // Without this, STAR_THEME and SHRINK would never be registered.
        SOUNDS.register(modEventBus);
    }

	/**
	 * Uses the same path for the registry entry and the SoundEvent's location, so "mm.shrink"
	 * becomes megamario:mm.shrink.
	 */
	public static RegistryObject<SoundEvent> buildSound(DeferredRegister<SoundEvent> register, String registryName) {
		return register.register(registryName, () -> new SoundEvent(new ResourceLocation(MODID, registryName)));
	}
	
    private void setup(final FMLCommonSetupEvent event) {
    	// The network channel is registered during common setup, not in the constructor.
    	NetworkHandler.register();
    }
    
    /**
     * put overwrites any existing entry, so triggering again while already mega restarts the
     * timer.
     */
    public static void makeMega(Player player) {
    	if(!player.m_20193_().f_46443_) {
    		MEGAS.put(player.m_142081_(), System.currentTimeMillis() / 1000);
    		NetworkHandler.sendToAllClients(new PacketSendMegaData(player.m_142081_(), true));
    		
    		player.m_6210_();
    	}
    }
    
    /**
     * The false packet is broadcast even when the player had no entry.
     */
    public static void makeNotMega(Player player) {
    	if(!player.m_20193_().f_46443_) {
    		MEGAS.remove(player.m_142081_());
    		NetworkHandler.sendToAllClients(new PacketSendMegaData(player.m_142081_(), false));
    		
    		player.m_6210_();
    	}
    }
    
    /**
     * Runs on whichever side holds the MEGAS entry, so the server and each client both see the 3.0
     * eye height.
     */
    @SubscribeEvent
    public void eyeEvent(EntityEvent.Size e) {
    	if (e.getEntity() instanceof Player) {
    		if(MEGAS.containsKey(((Player) e.getEntity()).m_142081_())) {
    			e.setNewEyeHeight(3.0F);
    		}
    	}
    }
    
    /**
     * Handles server players only, and checks expiry first. With a timer of 30 and a start of
     * 1000, the state ends at second 1030 and the method returns before any block or entity is
     * touched.
     */
    @SubscribeEvent
    public void collideEvent(LivingEvent.LivingUpdateEvent e) {
    	if (e.getEntityLiving() instanceof ServerPlayer) {
    		ServerPlayer player = (ServerPlayer) e.getEntityLiving();
    		
    		if(MEGAS.containsKey(player.m_142081_())) {
    			long startTime = MEGAS.get(player.m_142081_());
    			
    			if(System.currentTimeMillis() / 1000 - startTime >= Config.INSTANCE.getStarmanTimer()) {
    				makeNotMega(player);
    				return;
    			}
    			
    			AABB box = player.m_142469_().m_82377_(1.5, 2, 1.5).m_82386_(0.0D, 2.0D, 0.0D);
        		// Each loop starts at the floor of the lower bound and runs while the int
        		// coordinate does not exceed the upper bound. For example, bounds -2.3 and 1.7
        		// visit -3, -2, -1, 0 and 1.
        		for(int x = (int)Math.floor(box.f_82288_); x <= box.f_82291_; x++) {
        			for(int y = (int)Math.floor(box.f_82289_); y <= box.f_82292_; y++) {
        				for(int z = (int)Math.floor(box.f_82290_); z <= box.f_82293_; z++) {
        					BlockPos pos = new BlockPos(x, y, z);
        					BlockState state = player.m_20193_().m_8055_(pos);
        					
        					// Fluid blocks, the two Blocks constants and any block whose registry
        					// name string is blacklisted in Config are left alone. Every other
        					// block goes to m_46961_ with the drop-blocks flag.
        					if(!(state.m_60734_() instanceof IFluidBlock) && state.m_60734_() != Blocks.f_49990_ && state.m_60734_() != Blocks.f_49991_) {
        						if(!Config.INSTANCE.getBlacklistedBlocks().contains(state.m_60734_().getRegistryName().toString())) {
        							player.m_20193_().m_46961_(pos, Config.INSTANCE.shouldDropBlocks());
        						}
        					}
        				}
        			}
        		}
    	        
    	        // The entity search reuses the block box. The player itself is skipped, and so is
    	        // any other player for whom m_7500_ is true.
    	        if(Config.INSTANCE.shouldKillEntities()) {
    	        	List<LivingEntity> entities = player.m_20193_().m_45976_(LivingEntity.class, box);
        	        for(int i = 0; i < entities.size(); i++) {
        	        	LivingEntity ent = entities.get(i);
        	        	if(!ent.equals(player)) {
        	        		if (ent instanceof Player) {
        	        			if(((Player)ent).m_7500_()) continue;
        	        		}
        	        		ent.m_6074_();
        	        	}
        	        }
    	        }
    		}
    	}
    }
    
    @SubscribeEvent
    public void rightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getEntityLiving() instanceof Player) {
            Player player = (Player) event.getEntityLiving();
            
            // Matches on the item's registry name string. One item is then taken from the stack
            // with m_41774_(1), and this happens whether or not makeMega's guard let it act.
            if(Config.INSTANCE.getTriggerItems().contains(event.getItemStack().m_41720_().getRegistryName().toString())) {
            	makeMega(player);
            	event.getItemStack().m_41774_(1);
            }
        }
    }
    
    @SubscribeEvent
    public void hurtEvent(LivingHurtEvent e) {
    	// Cancels every hurt event for a player with a MEGAS entry, so no damage lands while the
    	// state lasts.
    	if(e.getEntityLiving() instanceof Player) {
    		if(MEGAS.containsKey(((Player)e.getEntityLiving()).m_142081_())) {
    			e.setCanceled(true);
    		}
    	}
    }
}
