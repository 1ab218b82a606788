package com.velsalor.customentity.common.handlers;

import com.velsalor.customentity.Main;
import com.velsalor.customentity.common.dimension.DimensionRegistry;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "customentity")
public class VoidFallHandler {
    /**
     * Both maps hold wall-clock start times in milliseconds keyed by player UUID; expired entries
     * are dropped on lookup or by the periodic sweep. The client and server threads share them.
     */
    private static final Map<UUID, Long> recentlyTeleported = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> fallDamageImmunity = new ConcurrentHashMap<>();
    private static final long TELEPORT_COOLDOWN = 5000; // 5 seconds
    private static final long FALL_DAMAGE_IMMUNITY_DURATION = 10000; // 10 seconds
    private static final int VOID_THRESHOLD = -64; // The Y level at which players are teleported

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick at the END phase and only on the server, where teleporting is
        // allowed.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K) {
            return;
        }

        EntityPlayer player = event.player;
        
        // Check if player is falling into the void
        if (player.field_70163_u < VOID_THRESHOLD && !player.field_70128_L && !isRecentlyTeleported(player.func_110124_au())) {
            // Check if player is already in the distorted dimension
            if (DimensionRegistry.isInDistortedDimension(player)) {
                return; // Already in the distorted dimension, don't process further
            }
            
            if (player instanceof EntityPlayerMP) {
                teleportToDistortedDimension((EntityPlayerMP) player);
            }
        }
    }

    private static void teleportToDistortedDimension(EntityPlayerMP player) {
        MinecraftServer server = player.func_184102_h();
        if (server == null) {
            return;
        }

        // Mark player as recently teleported to prevent immediate re-teleport
        recentlyTeleported.put(player.func_110124_au(), System.currentTimeMillis());

        // Get the distorted dimension world
        WorldServer destinationWorld = server.func_71218_a(DimensionRegistry.DISTORTED_DIMENSION_ID);
        
        // Teleport player to the distorted dimension
        player.changeDimension(DimensionRegistry.DISTORTED_DIMENSION_ID, new DistortedTeleporter(destinationWorld));
        
        // Send message to player
        player.func_145747_a(new TextComponentString(
            TextFormatting.DARK_PURPLE + 
            "You feel reality bending around you..."
        ));
        
        // Set player position to a safe location in the distorted dimension
        BlockPos spawnPos = destinationWorld.func_175672_r(
                new BlockPos(player.field_70165_t, 0, player.field_70161_v)).func_177984_a();
        player.func_70634_a(
                spawnPos.func_177958_n() + 0.5, 
                spawnPos.func_177956_o(), 
                spawnPos.func_177952_p() + 0.5
        );
        
        Main.LOGGER.info("Player " + player.func_70005_c_() + " has been teleported to the distorted dimension");
        
        // Grant fall damage immunity to player after dimension transition
        grantFallDamageImmunity(player.func_110124_au());
    }
    
    // Grant a player immunity from fall damage for a period of time
    private static void grantFallDamageImmunity(UUID playerUUID) {
        fallDamageImmunity.put(playerUUID, System.currentTimeMillis());
        Main.LOGGER.info("Granted fall damage immunity to player after dimension transition");
    }
    
    // Check if a player is currently immune to fall damage
    private static boolean hasFallDamageImmunity(UUID playerUUID) {
        if (!fallDamageImmunity.containsKey(playerUUID)) {
            return false;
        }
        
        long immunityStartTime = fallDamageImmunity.getOrDefault(playerUUID, 0L);
        long currentTime = System.currentTimeMillis();
        
        // Check if immunity period has expired
        if (currentTime - immunityStartTime > FALL_DAMAGE_IMMUNITY_DURATION) {
            fallDamageImmunity.remove(playerUUID);
            return false;
        }
        
        return true;
    }
    
    // Event handler for when a player is about to take fall damage
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // Only care about players
        if (!(event.getEntity() instanceof EntityPlayer)) {
            return;
        }
        
        EntityPlayer player = (EntityPlayer) event.getEntity();
        
        // Check if player is immune to fall damage
        if (hasFallDamageImmunity(player.func_110124_au())) {
            // Cancel the fall event
            event.setCanceled(true);
            
            // Also set distance to 0 to be safe
            event.setDistance(0);
            player.field_70143_R = 0;
            
            // Add floating particles to visually indicate immunity
            if (!player.field_70170_p.field_72995_K && player.field_70173_aa % 5 == 0) {
                ((WorldServer) player.field_70170_p).func_175739_a(
                    EnumParticleTypes.PORTAL,
                    player.field_70165_t, player.field_70163_u, player.field_70161_v, 1,
                    player.field_70170_p.field_73012_v.nextGaussian() * 0.1,
                    player.field_70170_p.field_73012_v.nextGaussian() * 0.1,
                    player.field_70170_p.field_73012_v.nextGaussian() * 0.1, 0.0D
                );
            }
        }
    }

    private static boolean isRecentlyTeleported(UUID playerUUID) {
        if (!recentlyTeleported.containsKey(playerUUID)) {
            return false;
        }

        long lastTeleportTime = recentlyTeleported.getOrDefault(playerUUID, 0L);
        long currentTime = System.currentTimeMillis();
        
        // Check if cooldown has expired
        if (currentTime - lastTeleportTime > TELEPORT_COOLDOWN) {
            recentlyTeleported.remove(playerUUID);
            return false;
        }
        
        return true;
    }

    private static class DistortedTeleporter implements ITeleporter {
        private final WorldServer destWorld;

        public DistortedTeleporter(WorldServer worldIn) {
            this.destWorld = worldIn;
        }

        @Override
        public void placeEntity(World world, Entity entity, float yaw) {
            // The entity is moved into the destination world before it is positioned.
            entity.func_70029_a(destWorld);
            
            if (entity instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP) entity;
                BlockPos spawnPos = destWorld.func_175694_M();
                
                // Add additional fall prevention - this helps prevent damage after teleport
                player.field_70143_R = 0F;
                
                // Use server NetHandler to set position rather than direct setting
                player.field_71135_a.func_147364_a(
                    spawnPos.func_177958_n(), 
                    spawnPos.func_177956_o(), 
                    spawnPos.func_177952_p(), 
                    player.field_70177_z, 
                    player.field_70125_A
                );
            }
        }
    }

    // Make sure we clean up the teleported list periodically
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Every minute (1200 ticks)
            if (FMLCommonHandler.instance().getMinecraftServerInstance().func_71259_af() % 1200 == 0) {
                long currentTime = System.currentTimeMillis();
                
                // Clean up recently teleported players list
                recentlyTeleported.entrySet().removeIf(entry -> 
                    currentTime - entry.getValue() > TELEPORT_COOLDOWN);
                
                // Clean up fall damage immunity list
                fallDamageImmunity.entrySet().removeIf(entry -> 
                    currentTime - entry.getValue() > FALL_DAMAGE_IMMUNITY_DURATION);
            }
        }
    }
}
