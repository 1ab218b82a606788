package com.velsalor.customentity.events;

import com.velsalor.customentity.common.entities.EntityRedLightningBolt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Instance state is per handler object, so the counter is shared across every world this handler
 * receives ticks for; each world's tick advances the same counter.
 */
public class RedLightningSpawnHandler {
    private static final int BASE_SPAWN_DELAY = 200; // 10 seconds at 20 TPS
    private static final int MIN_SPAWN_DELAY = 60;  // 3 seconds minimum
    private static final int SPAWN_RANGE = 24;      // Range for the initial strike
    private static final int MULTI_STRIKE_RANGE = 12; // Range for additional strikes
    private static final Random random = new Random();
    /**
     * Counts ticks since the last spawn roll; reset to zero only when a roll happens, so a
     * shrinking delay can fire on the very next tick.
     */
    private int tickCounter = 0;

    // Array of progressively more intense warning messages
    private final String[] PROGRESSIVE_MESSAGES = {
            "Something feels wrong...",
            "The air grows heavy...",
            "Dark forces are stirring...",
            "I sense your fear...",
            "Your time grows short...",
            "There is no escape...",
            "I'm coming for you...",
            "Your soul shall be mine...",
            "Embrace the darkness...",
            "The end is near..."
    };

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // World ticks fire twice per tick (START and END); filtering to END keeps the counter
        // advancing once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        World world = event.world;
        if (world.field_72995_K) return; // Only run on server side

        tickCounter++;

        // Calculate day based on world time
        long worldTime = world.func_72820_D();
        // Day 0 covers world time 0 to 23999; e.g. time 50000 gives day 2.
        int currentDay = (int)(worldTime / 24000L);

        // Night lasts from tick 13000 to 23000 of each day
        boolean isNight = (worldTime % 24000L) >= 13000L && (worldTime % 24000L) <= 23000L;

        // Calculate spawn delay based on current day (decreases as days pass)
        int currentDelay = Math.max(MIN_SPAWN_DELAY, BASE_SPAWN_DELAY - (currentDay * 20));

        // Only check every currentDelay ticks
        if (tickCounter >= currentDelay) {
            tickCounter = 0;

            // Base chance increases with day count
            double baseChance = Math.min(0.3, 0.05 + (currentDay * 0.025));
            // Increase chance at night
            double spawnChance = isNight ? baseChance * 2 : baseChance;

            if (random.nextDouble() < spawnChance) {
                spawnLightning(world, currentDay);
            }
        }
    }

    /**
     * Picks one living, non-spectating player in this world, warns them, then strikes near them.
     */
    private void spawnLightning(World world, int currentDay) {
        // Get all valid players in the world
        List<EntityPlayer> validPlayers = new ArrayList<>();
        for (EntityPlayer player : world.field_73010_i) {
            if (!player.field_70128_L && !player.func_175149_v()) {
                validPlayers.add(player);
            }
        }

        // Return if there are no valid players
        if (validPlayers.isEmpty()) {
            return;
        }

        // Get a random player from the valid players list
        EntityPlayer targetPlayer = validPlayers.get(random.nextInt(validPlayers.size()));

        // Increased message intensity based on day number
        int messageIndex = Math.min(PROGRESSIVE_MESSAGES.length - 1, currentDay);
        TextComponentString message = new TextComponentString(PROGRESSIVE_MESSAGES[messageIndex]);
        message.func_150256_b().func_150238_a(TextFormatting.DARK_RED).func_150227_a(true);
        targetPlayer.func_145747_a(message);

        // Spawn initial lightning bolt
        spawnSingleBolt(world, targetPlayer, SPAWN_RANGE);

        // Additional strikes based on day count
        if (currentDay >= 3) { // Additional strikes start on day 3
            if (random.nextDouble() < 0.5) { // 50% chance for multiple strikes
                // nextInt(4) yields 0 to 3, so extra strikes number 2 to 5, all within the tighter
                // range.
                int extraStrikes = random.nextInt(4) + 2; // 2-5 additional strikes
                for (int i = 0; i < extraStrikes; i++) {
                    spawnSingleBolt(world, targetPlayer, MULTI_STRIKE_RANGE);
                }
            }
        }
    }

    private void spawnSingleBolt(World world, EntityPlayer player, int range) {
        // Calculate random position within range of the player
        int offsetX = random.nextInt(range * 2) - range;
        int offsetZ = random.nextInt(range * 2) - range;

        BlockPos playerPos = player.func_180425_c();
        // Offsets the player's block position horizontally, then snaps to a height taken from the
        // world at that column.
        BlockPos spawnPos = world.func_175645_m(playerPos.func_177982_a(offsetX, 0, offsetZ));

        // Add slight random height variation to make strikes less predictable
        int heightAdjustment = random.nextInt(5) - 2;

        // Create and spawn the lightning bolt
        EntityRedLightningBolt bolt = new EntityRedLightningBolt(world,
                spawnPos.func_177958_n(), spawnPos.func_177956_o() + heightAdjustment, spawnPos.func_177952_p());
        world.func_72838_d(bolt);
    }
}
