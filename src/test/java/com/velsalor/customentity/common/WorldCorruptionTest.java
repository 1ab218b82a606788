/*
 * Ticks fresh servers with a joined player and reads blocks, entities and chat directly to check
 * the world's corruption. Blocks around a player become the missing texture block down to a depth
 * that grows with the day, red lightning strikes near players only at night, warnings come at
 * least a set delay apart with a message that depends on the day, and nothing happens for a dead
 * player or in a client world.
 */
package com.velsalor.customentity.common;

import static org.junit.Assert.*;

import com.velsalor.customentity.TestGame;
import com.velsalor.customentity.common.entities.EntityRedLightningBolt;
import com.velsalor.customentity.init.ModBlocks;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;

public class WorldCorruptionTest {
    /**
     * Ticks in one day.
     */
    static final long DAY = 24000L;

    static Set<Entity> bolts(MinecraftServer s, List<Entity> list, int n) {
        Set<Entity> seen = new HashSet<>();
        for (int i = 0; i < n; i++) {
            // The list is read after every tick, so a bolt is counted even if it is gone before
            // the last tick.
            s.tick();
            for (Entity e : list) if (e instanceof EntityRedLightningBolt) seen.add(e);
        }
        return seen;
    }

    static void near(Set<Entity> bolts, EntityPlayer p, int r) {
        BlockPos q = p.func_180425_c();
        // Only x and z are checked, against the player's block position, each within r.
        for (Entity b : bolts)
            assertTrue(Math.abs(b.field_70165_t - q.func_177958_n()) <= r && Math.abs(b.field_70161_v - q.func_177952_p()) <= r);
    }

    // {lowest, highest} y of missing texture blocks round (0, 0), each inside the 5x5 chunks of chunk (0, 0)
    static int[] corrupted(World w) {
        // Starting at 99 and -1 means a highest y of -1 says no block was found.
        int[] m = {99, -1};
        // The scan is wider than the allowed area, so a block outside it is found and fails below.
        for (int x = -48; x < 64; x++) for (int z = -48; z < 64; z++) for (int y = 0; y < 70; y++)
            if (w.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ModBlocks.MISSING_TEXTURE_BLOCK) {
                // -32..47 is chunks -2..2 on each axis, 16 blocks a chunk.
                assertTrue(x >= -32 && x < 48 && z >= -32 && z < 48);
                m[0] = Math.min(m[0], y);
                m[1] = Math.max(m[1], y);
            }
        return m;
    }

    @Test
    public void blocksRoundPlayersTurnMissingDownToTheDayLimit() throws Exception {
        for (int day : new int[] {1, 5}) {
            MinecraftServer s = TestGame.startServer();
            TestGame.joinPlayer(s, 0);
            World w = s.func_71218_a(0);
            // Morning of the given day: (1 - 1) x 24000 + 1000 = 1000 for day 1, 97000 for day 5.
            w.func_72877_b((day - 1) * DAY + 1000);
            for (int i = 0; i < 200; i++) s.tick();
            int[] m = corrupted(w);
            // Day 1 goes down only to y 60, while day 5 reaches somewhere from 1 to 39.
            assertEquals(63, m[1]); // air above 63 never
            if (day == 1) assertEquals(60, m[0]);
            else assertTrue(m[0] > 0 && m[0] < 40); // bedrock at 0 never
        }
    }

    @Test
    public void redLightningStrikesNearPlayersOnlyAtNight() throws Exception {
        MinecraftServer s = TestGame.startServer();
        EntityPlayerMP p = TestGame.joinPlayer(s, 0);
        World w = s.func_71218_a(0);
        w.func_72877_b(6 * DAY + 1000);
        // At 1000 ticks into day 7 no bolt comes in 500 ticks; at 14000 some do, all within 16
        // blocks.
        assertTrue(bolts(s, w.field_73007_j, 500).isEmpty());
        w.func_72877_b(6 * DAY + 14000);
        Set<Entity> night = bolts(s, w.field_73007_j, 500);
        assertFalse(night.isEmpty());
        near(night, p, 16);
    }

    @Test
    public void spawnerWarnsWithTheDayMessageAfterItsDelayAndStrikesNear() throws Exception {
        for (int day : new int[] {0, 10}) {
            MinecraftServer s = TestGame.startServer();
            EntityPlayerMP p = TestGame.joinPlayer(s, 0);
            World w = s.func_71218_a(0);
            // Day 0 needs at least 200 ticks between warnings, day 10 only 60; last starts far
            // back so the first warning passes.
            int delay = day == 0 ? 200 : 60, last = -99999;
            Set<Entity> seen = new HashSet<>();
            for (int i = 0; i < (day == 0 ? 30000 : 3000); i++) {
                // The time is set back every tick to keep it night all through the loop.
                w.func_72877_b(day * DAY + 14000);
                int n = p.chat.size();
                seen.addAll(bolts(s, w.field_72996_f, 1));
                if (p.chat.size() > n) {
                    assertTrue(i - last >= delay);
                    last = i;
                }
            }
            assertFalse(p.chat.isEmpty());
            for (ITextComponent c : p.chat)
                assertEquals(day == 0 ? "Something feels wrong..." : "The end is near...", c.func_150260_c());
            // On day 0 there is exactly one bolt per warning.
            assertEquals(day == 0, seen.size() == p.chat.size()); // extra strikes from day 3
            near(seen, p, 24);
        }
    }

    @Test
    public void nothingForADeadPlayerNorInAClientWorld() throws Exception {
        MinecraftServer s = TestGame.startServer();
        EntityPlayerMP p = TestGame.joinPlayer(s, 0);
        World w = s.func_71218_a(0);
        // The player is dead before any tick, so neither bolts nor chat may follow.
        p.func_70106_y();
        w.func_72877_b(10 * DAY + 14000);
        assertTrue(bolts(s, w.field_72996_f, 1000).isEmpty());
        assertTrue(p.chat.isEmpty());

        // A client-side world has no server, so the tick events are posted around each tick by
        // hand.
        World c = new World(new WorldProviderSurface(), true);
        EntityPlayerSP q = new EntityPlayerSP(c, "Player");
        q.func_70107_b(0.5, 64, 0.5);
        c.func_72838_d(q);
        c.func_72877_b(10 * DAY + 14000);
        for (int i = 0; i < 1000; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, c));
            c.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, c));
        }
        // No chat, no bolts and nothing but the player among the entities, and no block has
        // turned.
        assertTrue(q.chat.isEmpty() && c.field_73007_j.isEmpty());
        assertEquals(1, c.field_72996_f.size());
        assertEquals(-1, corrupted(c)[1]);
    }
}
