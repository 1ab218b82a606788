/*
 * Runs /hotbarglitch as an op player on a started server and reads the HUD's recorded GL calls to
 * check that the command turns the glitch over the hotbar on and off, that intensity sets both how
 * often a frame glitches and how far its layers stray, and that bad arguments are answered in red
 * and change nothing. AfterClass puts Main's glitch back to off at 20, so later classes start from
 * that state.
 */
package com.velsalor.customentity.commands;

import static org.junit.Assert.*;

import com.velsalor.customentity.Main;
import com.velsalor.customentity.TestGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HotbarGlitchCommandTest {
    /**
     * LAYER is one glitch copy, drawn at the origin of its translated frame.
     */
    static final String BIND = "bind minecraft:textures/gui/widgets.png", LAYER = "texturedRect 0 0 0 0 182 22";
    static MinecraftServer server;
    static EntityPlayerMP player;
    static int hx, hy;

    @BeforeClass
    public static void start() throws Exception {
        server = TestGame.startServer();
        player = TestGame.joinPlayer(server, 0);
        ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x());
        // Hotbar origin as GlitchingHotbar works it out: 91 is half the 182-pixel width, and the
        // bar sits 22 above the bottom.
        hx = res.func_78326_a() / 2 - 91;
        hy = res.func_78328_b() - 22;
    }

    @AfterClass
    public static void reset() {
        Main.toggleHotbarGlitch(false);
        Main.setHotbarGlitchIntensity(20);
    }

    static String run(String line) {
        player.chat.clear();
        server.executeCommand(player, line);
        // Every command, good or bad, must answer with exactly one chat line.
        assertEquals(1, player.chat.size());
        return player.chat.get(0).func_150260_c();
    }

    static List<String> hud() {
        GlStateManager.RECORD.clear();
        Minecraft.func_71410_x().field_71456_v.func_175180_a(0F);
        return new ArrayList<>(GlStateManager.RECORD);
    }

    // Checks the glitch layers of one frame against the strength; returns how many were drawn.
    static int layers(List<String> r, double strength) {
        int n = 0;
        for (String s : r) {
            String[] w = s.split(" ");
            if (s.startsWith("translate")) {
                // X may stray by shake plus colour offset, 8 + 15 = 23 times strength, and y by
                // shake alone; at 0.4 that is 9.2 and 3.2.
                assertEquals(hx, Double.parseDouble(w[1]), 23 * strength + 1e-3);
                assertEquals(hy, Double.parseDouble(w[2]), 8 * strength + 1e-3);
            } else if (s.startsWith("color")) {
                // Only layer tints have alpha below 1; the final reset is opaque, so each such
                // colour counts one layer.
                n += Double.parseDouble(w[4]) < 1 ? 1 : 0;
            }
        }
        // Each translucent tint must be matched by exactly one layer draw.
        assertEquals(n, r.stream().filter(LAYER::equals).count());
        return n;
    }

    @Test
    public void commandsSwitchTheGlitchDrawnOverTheHotbar() {
        assertEquals(TextFormatting.GREEN + "Hotbar glitch effect enabled", run("/hotbarglitch on"));
        assertEquals(TextFormatting.GREEN + "Hotbar glitch intensity set to 100", run("/hotbarglitch intensity 100"));
        List<String> r = hud();
        // The first two lines are the vanilla hotbar; the glitch binds the texture again before
        // its layers.
        assertEquals(BIND, r.get(0));
        assertEquals("texturedRect " + hx + " " + hy + " 0 0 182 22", r.get(1));
        assertEquals(BIND, r.get(2));
        // At 100 every frame glitches, with round(5 x 1.0) = 5 layers.
        assertEquals(5, layers(r, 1));
        // Six distinct colours once alpha is dropped: five layer hues 0.2 apart and the white
        // reset.
        assertEquals(6, r.stream().filter(s -> s.startsWith("color")).map(s -> s.substring(0, s.lastIndexOf(' '))).distinct().count());
        assertEquals("color 1.0 1.0 1.0 1.0", r.get(r.size() - 1));
        for (int i = 0; i < 30; i++) {
            // Tear bars switch blending off; over 30 frames every layer must still be drawn
            // blended.
            TestGame.assertBlended(hud(), LAYER);
        }

        assertEquals(TextFormatting.RED + "Hotbar glitch effect disabled", run("/hotbarglitch OFF"));
        // Once disabled, only the two vanilla lines are left.
        assertEquals(r.subList(0, 2), hud());
    }

    @Test
    public void intensitySetsChanceAndStrength() {
        Main.toggleHotbarGlitch(true);
        run("/hotbarglitch intensity 0");
        for (int i = 0; i < 50; i++) {
            // At 0, nextInt(100) is never below 0, so no frame glitches.
            assertEquals(2, hud().size());
        }
        run("/hotbarglitch intensity 40");
        int drawn = 0;
        for (int i = 0; i < 300; i++) {
            // At 40, round(5 x 0.4) = 2 layers on a glitching frame, which comes about 40% of the
            // time.
            int n = layers(hud(), 0.4);
            assertTrue(n == 0 || n == 2);
            drawn += n / 2;
        }
        // About 120 of 300 frames should glitch; 60..180 leaves room for chance.
        assertTrue(drawn > 60 && drawn < 180);
        Main.toggleHotbarGlitch(false);
    }

    @Test
    public void badArgumentsAnswerWithErrorsAndChangeNothing() {
        Main.toggleHotbarGlitch(true);
        Main.setHotbarGlitchIntensity(100);
        String[][] cases = {
            {"", "Usage: /hotbarglitch <on|off|intensity> [value]"},
            {" intensity", "Please specify an intensity value (0-100)"},
            {" intensity 150", "Intensity must be between 0 and 100"},
            {" intensity -1", "Intensity must be between 0 and 100"},
            {" intensity abc", "Invalid intensity value. Must be a number between 0 and 100"},
            {" blink", "Unknown subcommand. Use 'on', 'off', or 'intensity'"}};
        for (String[] c : cases) {
            assertEquals(c[0], TextFormatting.RED + c[1], run("/hotbarglitch" + c[0]));
            // The glitch set up before, on at 100, must still draw five layers after each rejected
            // command.
            assertEquals(c[0], 5, layers(hud(), 1));
        }
        Main.toggleHotbarGlitch(false);
    }
}
