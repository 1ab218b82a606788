/*
 * Runs the spawnredlightning command on a test server and checks its chat replies, the bolt it
 * leaves, its error, usage and permission answers, its tab completion, and how the bolt behaves
 * and is drawn. Each test starts its own server through TestGame. The helper at scans an entity
 * list for a match of type and exact position, and told runs one command line and returns the
 * player's latest chat message. The rendering check reads the strings GlStateManager.RECORD
 * gathers while the bolt's renderer draws.
 */
package com.velsalor.customentity.common.commands;

import static org.junit.Assert.*;

import com.velsalor.customentity.TestGame;
import com.velsalor.customentity.common.entities.EntityRedLightningBolt;
import com.velsalor.customentity.common.entities.EntityTextureRed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.Test;

public class CommandSpawnRedLightningTest {
    /**
     * Returns the first entity in list that is an instance of type and whose three fields equal x,
     * y and z under exact ==, or null; a bolt at 64.50001 instead of 64.5 would not be found.
     */
    static Entity at(List<Entity> list, Class<?> type, double x, double y, double z) {
        for (Entity e : list) {
            if (type.isInstance(e) && e.field_70165_t == x && e.field_70163_u == y && e.field_70161_v == z) {
                return e;
            }
        }
        return null;
    }

    static String told(MinecraftServer s, EntityPlayerMP p, String line) {
        // Clearing first makes the last entry the reply to this line alone; if the command sent
        // nothing, the index would be -1 and no older message could be returned by mistake.
        p.chat.clear();
        s.executeCommand(p, line);
        return p.chat.get(p.chat.size() - 1).func_150260_c();
    }

    @Test
    public void strikesAtCoordinatesOrAtThePlayer() throws Exception {
        MinecraftServer s = TestGame.startServer();
        EntityPlayerMP p = TestGame.joinPlayer(s, 0);
        WorldServer w = s.func_71218_a(0);
        // The reply shows each coordinate with two decimals, so 10 becomes 10.00 and -3 keeps its
        // sign as -3.00.
        assertEquals("Red lightning summoned at 10.00, 64.50, -3.00", told(s, p, "/spawnredlightning 10 64.5 -3"));
        assertNotNull(at(w.field_73007_j, EntityRedLightningBolt.class, 10, 64.5, -3));
        // With no arguments the bolt strikes at the sender, here the player that
        // TestGame.joinPlayer(s, 0) gave, which this test expects at 0, 64, 0.
        assertEquals("Red lightning summoned at 0.00, 64.00, 0.00", told(s, p, "/spawnredlightning"));
        assertNotNull(at(w.field_73007_j, EntityRedLightningBolt.class, 0, 64, 0));
    }

    @Test
    public void badNumbersConsoleUsagePermissionAndTabCompletion() throws Exception {
        MinecraftServer s = TestGame.startServer();
        EntityPlayerMP p = TestGame.joinPlayer(s, 0);
        WorldServer w = s.func_71218_a(0);
        // Only the first bad token is named: 'a' is rejected before b and c are read.
        assertEquals("'a' is not a valid number", told(s, p, "/spawnredlightning a b c"));
        // Sent by the server itself with no coordinates, there is no player to strike at, so the
        // usage text goes to the console.
        s.executeCommand(s, "/spawnredlightning");
        assertEquals("Usage: /spawnredlightning [x y z]", s.console.get(0).func_150260_c());
        // A player built directly, not joined through TestGame, is expected to lack permission to
        // run the command.
        EntityPlayerMP guest = new EntityPlayerMP(s, w, "Guest");
        assertEquals("You do not have permission to use this command", told(s, guest, "/spawnredlightning 1 2 3"));
        // Nothing has been spawned yet, so the bad-number, usage and permission cases all stopped
        // before creating a bolt.
        assertTrue(w.field_73007_j.isEmpty());
        // With coordinates the console can strike; its reply is the second console message, after
        // the usage line.
        s.executeCommand(s, "/spawnredlightning 5 70 5");
        assertEquals("Red lightning summoned at 5.00, 70.00, 5.00", s.console.get(1).func_150260_c());
        assertNotNull(at(w.field_73007_j, EntityRedLightningBolt.class, 5, 70, 5));

        ICommand c = s.commands.get("spawnredlightning");
        BlockPos t = new BlockPos(3, 63, -7);
        String[] a = {"", "", "", ""};
        // With n arguments typed, completion offers only the nth coordinate of the target block 3,
        // 63, -7, and nothing once a fourth argument is typed.
        for (int n = 1; n <= 4; n++) {
            assertEquals(n > 3 ? Collections.emptyList() : Arrays.asList(new String[] {"3", "63", "-7"}[n - 1]),
                    c.func_184883_a(s, p, Arrays.copyOf(a, n), t));
        }
        assertEquals(Collections.emptyList(), c.func_184883_a(s, p, a, null));
    }

    @Test
    public void boltBringsMobPlaysEventFlickersAndGoesThenIsDrawnRed() throws Exception {
        MinecraftServer s = TestGame.startServer();
        WorldServer w = s.func_71218_a(0);
        s.executeCommand(s, "/spawnredlightning 20 64 20");
        Entity bolt = at(w.field_73007_j, EntityRedLightningBolt.class, 20, 64, 20);
        // Spawning the bolt also puts an EntityTextureRed at the same point into the world's other
        // entity list.
        assertNotNull(at(w.field_72996_f, EntityTextureRed.class, 20, 64, 20));
        assertTrue(w.record.containsAll(Arrays.asList("particle REDSTONE 100", "particle FLAME 50")));
        // Clearing here limits the counts below to what happens while the bolt lives and dies.
        w.record.clear();
        int ticks = 0;
        // Ticks until the bolt leaves the list, capped at 50 ticks so a bolt that never goes
        // cannot hang the test.
        while (w.field_73007_j.contains(bolt) && ticks++ < 50) {
            s.tick();
        }
        assertTrue(bolt.field_70128_L && !w.field_73007_j.contains(bolt));
        // Event 1009 is recorded exactly once, at the strike point, over the bolt's lifetime.
        assertEquals(1, Collections.frequency(w.record, "event 1009 20, 64, 20"));
        // Each burst of 50 REDSTONE particles counts as one flicker; a range from one to three is
        // accepted rather than an exact count.
        int flickers = Collections.frequency(w.record, "particle REDSTONE 50");
        assertTrue(flickers >= 1 && flickers <= 3);

        GlStateManager.RECORD.clear();
        // Draws the bolt at offset 1, 2, 3 with whatever renderer the RenderManager maps it to.
        new RenderManager(Minecraft.func_71410_x().func_110434_K()).func_78713_a(bolt).func_76986_a(bolt, 1, 2, 3, 0, 0);
        List<String> r = GlStateManager.RECORD;
        // No bind line means the bolt is drawn without any texture.
        assertTrue(r.contains("begin 7") && r.stream().noneMatch(l -> l.startsWith("bind")));
        long vertices = 0;
        double low = 99;
        for (String l : r) {
            String[] v = l.split(" ");
            // Field 2 of a vertex line must bottom out at the offset 2 passed above, and fields 4
            // to 6 are red, green and blue: red must exceed 200 and the others stay under half of
            // it, so red 255 allows green and blue up to 126.
            if (v[0].equals("vertex")) {
                vertices++;
                low = Math.min(low, Double.parseDouble(v[2]));
                int red = Integer.parseInt(v[4]);
                assertTrue(l, red > 200 && Integer.parseInt(v[5]) < red / 2 && Integer.parseInt(v[6]) < red / 2);
            }
        }
        // The vertices must come in whole groups of four.
        assertTrue(vertices > 0 && vertices % 4 == 0);
        assertEquals(2, low, 0);
    }
}
