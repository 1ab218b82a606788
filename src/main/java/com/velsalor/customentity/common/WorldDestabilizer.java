package com.velsalor.customentity.common;

import com.velsalor.customentity.common.entities.EntityRedLightningBolt;
import com.velsalor.customentity.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Registered on the Forge event bus for the "customentity" mod id, so onWorldTick runs for every
 * loaded world.
 */
@Mod.EventBusSubscriber(modid = "customentity")
public class WorldDestabilizer {
    
    private static final Random random = new Random();
    
    // One Minecraft day is 24000 ticks
    private static final long DAY_LENGTH = 24000L;
    
    // Chances for each day (increasing with each day)
    private static final float[] CORRUPTION_CHANCES = {
        0.05f,  // Day 1: 5%
        0.10f,  // Day 2: 10%
        0.15f,  // Day 3: 15%
        0.20f,  // Day 4: 20%
        0.25f,  // Day 5: 25%
        0.30f,  // Day 6: 30%
        0.35f   // Day 7: 35%
    };
    
    // Lowest Y level corruption can reach on each day
    private static final int[] DEPTH_LIMITS = {
        60,  // Day 1
        60,  // Day 2
        40,  // Day 3
        40,  // Day 4
        0,   // Day 5
        0,   // Day 6
        0    // Day 7
    };
    
    // Chances for red lightning strikes (per tick at night)
    private static final float[] LIGHTNING_CHANCES = {
        0.005f, // Day 1: 0.5%
        0.01f,  // Day 2: 1%
        0.02f,  // Day 3: 2%
        0.03f,  // Day 4: 3%
        0.04f,  // Day 5: 4%
        0.05f,  // Day 6: 5%
        0.06f   // Day 7: 6%
    };
    
    /**
     * The day comes from total world time, counted from 1 and capped at 7. For example, time 50000
     * gives 50000/24000 = 2, plus 1, which is day 3.
     */
    private static int getCurrentDay(World world) {
        long worldTime = world.func_72820_D();
        int day = (int)(worldTime / DAY_LENGTH) + 1; // Start at day 1
        return Math.min(day, 7); // Cap at day 7
    }
    
    private static float getCorruptionChance(int day) {
        // The clamp to the last entry keeps a day above 7 inside the array. All three tables must
        // stay the same length.
        return CORRUPTION_CHANCES[Math.min(day - 1, CORRUPTION_CHANCES.length - 1)];
    }
    
    private static int getDepthLimit(int day) {
        return DEPTH_LIMITS[Math.min(day - 1, DEPTH_LIMITS.length - 1)];
    }
    
    private static float getLightningChance(int day) {
        return LIGHTNING_CHANCES[Math.min(day - 1, LIGHTNING_CHANCES.length - 1)];
    }
    
    private static void spawnRedLightning(World world, EntityPlayer player) {
        // Get random position within 16 blocks of player
        int offsetX = random.nextInt(32) - 16;
        int offsetZ = random.nextInt(32) - 16;
        BlockPos playerPos = player.func_180425_c();
        // The strike lands on the top block at the offset column, whatever the player's height.
        BlockPos strikePos = world.func_175645_m(playerPos.func_177982_a(offsetX, 0, offsetZ));
        
        // Create and spawn red lightning
        EntityRedLightningBolt redLightning = new EntityRedLightningBolt(world, strikePos.func_177958_n(), strikePos.func_177956_o(), strikePos.func_177952_p());
        world.func_72942_c(redLightning);
    }
    
    private static void attemptBlockCorruption(World world, BlockPos pos, int day) {
        int depthLimit = getDepthLimit(day);
        // The scan starts at no lower than y=1, so y=0 is only reached when the depth limit is 0
        // and the scan goes down that far.
        int maxY = Math.max(1, pos.func_177956_o());
        
        // Check blocks below the position down to the depth limit
        for (int y = maxY; y >= depthLimit; y--) {
            if (random.nextFloat() < 0.1f) { // 10% chance per block
                BlockPos checkPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
                IBlockState state = world.func_180495_p(checkPos);
                Block block = state.func_177230_c();
                
                // Don't corrupt air or bedrock
                if (block != Blocks.field_150350_a && block != Blocks.field_150357_h) {
                    // Place MissingTextureBlock and trigger block update
                    IBlockState missingTextureState = ModBlocks.MISSING_TEXTURE_BLOCK.func_176223_P();
                    // Flag 3 sends a block update and also syncs the change to clients.
                    world.func_180501_a(checkPos, missingTextureState, 3);
                    world.func_184138_a(checkPos, world.func_180495_p(checkPos), missingTextureState, 3);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Only the END phase runs, so each world does this work once per tick and not twice.
        if (event.phase != TickEvent.Phase.END) return;
        
        World world = event.world;
        // Returns on the client side, so lightning and block changes only happen on the server.
        if (world.field_72995_K) return;
        
        int currentDay = getCurrentDay(world);
        float lightningChance = getLightningChance(currentDay);
        float corruptionChance = getCorruptionChance(currentDay);
        
        // Try to spawn red lightning at night
        if (!world.func_72935_r() && random.nextFloat() < lightningChance) {
            // Get a random player in the world
            for (EntityPlayer player : world.field_73010_i) {
                if (random.nextFloat() < 0.5f) { // 50% chance to target this player
                    spawnRedLightning(world, player);
                    break;
                }
            }
        }
        
        // Regular corruption logic for players
        for (EntityPlayer player : world.field_73010_i) {
            ChunkPos playerChunk = new ChunkPos(player.func_180425_c());
            
            // The area covered is a 5x5 block of chunks centred on each player's chunk. Each chunk
            // rolls separately against the day's chance, so up to 25 columns per player can be
            // picked each tick.
            for (int xOffset = -2; xOffset <= 2; xOffset++) {
                for (int zOffset = -2; zOffset <= 2; zOffset++) {
                    if (random.nextFloat() < corruptionChance) {
                        int chunkX = playerChunk.field_77276_a + xOffset;
                        int chunkZ = playerChunk.field_77275_b + zOffset;
                        
                        // A random column inside the chosen chunk; chunk coordinates times 16 give
                        // block coordinates.
                        int x = (chunkX * 16) + random.nextInt(16);
                        int z = (chunkZ * 16) + random.nextInt(16);
                        int y = world.func_175645_m(new BlockPos(x, 0, z)).func_177956_o();
                        
                        attemptBlockCorruption(world, new BlockPos(x, y, z), currentDay);
                    }
                }
            }
        }
    }
}
