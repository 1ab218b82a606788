/*
 * Drives the title screen through the game's own screen switching to check that a vanilla
 * GuiMainMenu becomes CustomGuiMainMenu, that its menu music plays only while it is open with the
 * music volume held at zero, and that each of its five glitching red buttons opens its screen from
 * where it is drawn. The helpers read the recorded GL calls: draw captures one button's draw,
 * moves keeps its translate lines and at reads the first translate as the button's drawn position.
 * The other tests check the panorama switch and shipped assets, the glitch's spread and blending
 * against intensity, and the plain red button's tint and label in each state.
 */
package com.velsalor.customentity.client.gui;

import static org.junit.Assert.*;

import com.velsalor.customentity.TestGame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.client.GuiModList;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainMenuTest {
    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void load() throws Exception {
        TestGame.load();
    }

    static CustomGuiMainMenu open() {
        mc.func_147108_a(new GuiMainMenu());
        // The cast fails with a ClassCastException if opening the vanilla menu does not leave the
        // custom menu on screen.
        return (CustomGuiMainMenu) mc.field_71462_r;
    }

    static long music() {
        // Counts playing sounds at the menu music location, so 1 means exactly one copy is
        // playing.
        return mc.func_147118_V().playing.stream().filter(s -> s.func_147650_b().toString().equals("customentity:music.menu")).count();
    }

    static List<String> draw(GuiButton b, int x, int y) {
        // The record is shared and cleared first, then copied, so the result holds only this
        // button's calls and later draws cannot change it.
        GlStateManager.RECORD.clear();
        b.func_191745_a(mc, x, y, 0F);
        return new ArrayList<>(GlStateManager.RECORD);
    }

    static List<String> moves(GuiButton b) {
        return draw(b, 0, 0).stream().filter(l -> l.startsWith("translate")).collect(Collectors.toList());
    }

    static float[] at(List<String> moves) {
        // A translate line reads "translate x y z", so fields 1 and 2 are x and y.
        String[] s = moves.get(0).split(" ");
        return new float[] {Float.parseFloat(s[1]), Float.parseFloat(s[2])};
    }

    @Test
    public void vanillaMenuBecomesCustomMenuWithMusicAndButtonsThatOpenTheirScreens() {
        mc.func_147108_a(null);
        mc.func_147118_V().playing.clear();
        // Music volume starts at 0.6 so the test can see the menu set it to zero and later restore
        // it.
        mc.field_71474_y.func_186712_a(SoundCategory.MUSIC, 0.6F);
        CustomGuiMainMenu m = open();
        assertEquals(0F, mc.field_71474_y.func_186711_a(SoundCategory.MUSIC), 0F);
        // The menu is laid out at 427 x 240 scaled pixels, and the music starts here, not on
        // opening.
        m.func_146280_a(mc, 427, 240);
        assertEquals(1, music());
        assertEquals(0F, mc.field_71474_y.func_186711_a(SoundCategory.MUSIC), 0F);
        List<String> labels = new ArrayList<>();
        for (GuiButton b : m.field_146292_n) {
            assertTrue(b instanceof GlitchingCustomRedButton);
            labels.add(b.field_146126_j);
        }
        assertEquals(Arrays.asList("Singleplayer", "Multiplayer", "Mods", "Options", "Quit Game"), labels);
        // Closing the menu stops its music and brings the 0.6 volume back.
        mc.func_147108_a(null);
        assertEquals(0, music());
        assertEquals(0.6F, mc.field_71474_y.func_186711_a(SoundCategory.MUSIC), 0F);

        // Screens in button order; Quit Game leads to a fresh custom menu rather than quitting.
        Class<?>[] screens = {GuiWorldSelection.class, GuiMultiplayer.class, GuiModList.class, GuiOptions.class, CustomGuiMainMenu.class};
        for (int i = 0; i < 5; i++) {
            m = open();
            float[] p = at(moves(m.field_146292_n.get(i)));
            // The buttons are 200 x 20, so adding 100 and 10 to the drawn position clicks the
            // middle of the button.
            m.func_73864_a((int) p[0] + 100, (int) p[1] + 10, 0);
            assertEquals(screens[i], mc.field_71462_r.getClass());
            // i / 4 is 0 for the first four buttons and 1 for Quit, whose new menu keeps one copy
            // of the music.
            assertEquals(i / 4, music());
        }
        assertFalse(mc.field_71425_J);
        mc.field_71425_J = true;
        mc.func_147108_a(null);
        assertEquals(0, music());
    }

    @Test
    public void panoramaSetSwitchesOverUpdatesAndEveryTextureAndSoundShips() throws Exception {
        CustomGuiMainMenu m = open();
        Field first = CustomGuiMainMenu.class.getDeclaredField("usingFirstPanorama");
        first.setAccessible(true);
        // The set does not change within 39 updates; the second loop then updates until it does,
        // failing after 5000 rather than hanging.
        for (int t = 0; t < 39; t++) {
            m.func_73876_c();
        }
        assertTrue(first.getBoolean(m));
        for (int t = 0; first.getBoolean(m); t++) {
            assertTrue(t < 5000);
            m.func_73876_c();
        }
        mc.func_147108_a(null);

        // "minecraft" is the title image, plus six faces for each of the two panorama sets; each
        // must exist and decode as an image.
        List<String> names = new ArrayList<>(Arrays.asList("minecraft"));
        for (int i = 0; i < 6; i++) {
            names.add("background/panorama_" + i);
            names.add("background/panorama2_" + i);
        }
        for (String n : names) {
            assertNotNull(n, ImageIO.read(getClass().getResource("/assets/customentity/textures/gui/title/" + n + ".png")));
        }
        // The \A delimiter matches only at the start of input, so next() returns the whole file.
        String sounds = new Scanner(getClass().getResourceAsStream("/assets/customentity/sounds.json")).useDelimiter("\\A").next();
        assertTrue(sounds.contains("\"music.menu\"") && sounds.contains("customentity:menu"));
        assertNotNull(getClass().getResource("/assets/customentity/sounds/menu.ogg"));
    }

    @Test
    public void clickHitsTheGlitchingButtonWhereItIsDrawnAndMissesItsOldSpot() {
        CustomGuiMainMenu m = open();
        GlitchingCustomRedButton b = (GlitchingCustomRedButton) m.field_146292_n.get(0);
        // With intensity 0 no glitch layers are drawn, so each draw has one translate: the
        // button's position.
        b.setGlitchIntensity(0);
        float[] p = null;
        int[] old = null;
        // Draws at least 50 times, and on until the drawn button leaves at least one corner of its
        // home rectangle uncovered; old holds that corner.
        for (int i = 0; i < 50 || old == null; i++) {
            p = at(moves(b));
            assertTrue(p[0] >= 20 && p[0] <= 207 && p[1] >= 20 && p[1] <= 200);
            old = null;
            // Corners of the home rectangle, 113..312 by 108..127.
            for (int[] c : new int[][] {{113, 108}, {312, 108}, {113, 127}, {312, 127}}) {
                if (c[0] < p[0] || c[0] >= p[0] + 200 || c[1] < p[1] || c[1] >= p[1] + 20) {
                    old = c;
                }
            }
        }
        // A click where the button no longer is leaves the menu open; a click at its drawn middle
        // opens world selection with the menu as parent.
        m.func_73864_a(old[0], old[1], 0);
        assertSame(m, mc.field_71462_r);
        m.func_73864_a((int) p[0] + 100, (int) p[1] + 10, 0);
        assertSame(m, ((GuiWorldSelection) mc.field_71462_r).parent);
    }

    @Test
    public void glitchesFollowIntensityAndButtonsStayInsideTheirBounds() throws Exception {
        GlitchingCustomRedButton calm = new GlitchingCustomRedButton(1, 113, 108, 200, 20, "Go");
        GlitchingCustomRedButton wild = new GlitchingCustomRedButton(2, 113, 108, 200, 20, "Go");
        // Out-of-range intensities: calm must draw a single translate, as at 0, and wild five
        // layers, as at 100.
        calm.setGlitchIntensity(-5);
        wild.setGlitchIntensity(150);
        Thread.sleep(110);
        for (int k = 0; k < 20; k++) {
            // Each of the 20 rounds turns wild movement on again, and every draw must still have
            // one translate inside x 20..207, y 20..200.
            calm.setWildMovement(true);
            for (int i = 0; i < 50; i++) {
                List<String> t = moves(calm);
                float[] p = at(t);
                assertEquals(1, t.size());
                assertTrue(p[0] >= 20 && p[0] <= 207 && p[1] >= 20 && p[1] <= 200);
            }
        }
        assertEquals(5, moves(wild).size());
        for (int i = 0; i < 100; i++) {
            for (String l : moves(wild)) {
                float[] p = at(Arrays.asList(l));
                // Every glitch layer stays within 73 pixels across and 58 down or up of the home
                // spot (113, 108).
                assertTrue(Math.abs(p[0] - 113) <= 73 && Math.abs(p[1] - 108) <= 58);
            }
            Thread.sleep(2);
        }
        // The glitch draws its layers, tear bars and three text copies in three hues, all blended.
        for (int i = 0; i < 30; i++) {
            List<String> r = draw(wild, 0, 0);
            TestGame.assertBlended(r, "texturedRect", "string");
            // The last word of a string line is its colour: either one label, no glitch this
            // frame, or three copies in three different hues.
            List<String> hues = r.stream().filter(l -> l.startsWith("string")).map(l -> l.substring(l.lastIndexOf(' '))).collect(Collectors.toList());
            assertTrue(hues.size() == 1 || hues.stream().distinct().count() == 3);
        }
        wild.setGlitchIntensity(0);
        List<String> home = Arrays.asList("translate 113.0 108.0 0.0");
        // At intensity 0 the button must come back to its home spot, with up to 1000 tries.
        for (int i = 0; !moves(wild).equals(home); i++) {
            assertTrue(i < 1000);
            Thread.sleep(1);
        }
    }

    @Test
    public void redButtonTintsByStateAndCentresItsLabel() {
        CustomRedButton b = new CustomRedButton(9, 10, 20, 100, 20, "Hi");
        // A 100 x 20 button is drawn as four 50 x 10 quarters of the widgets texture: left from u
        // 0, right from u 150, at v 66 and 76 when idle. The label at 54 26 is centred: x 60 less
        // half its width, y 20 + (20 - 8) / 2. Mouse (110, 25) lies one pixel past the right edge,
        // so the button is not hovered.
        assertEquals(Arrays.asList("bind minecraft:textures/gui/widgets.png", "enableBlend",
                "blendFunc SRC_ALPHA ONE_MINUS_SRC_ALPHA ONE ZERO", "color 0.9 0.3 0.3 1.0",
                "texturedRect 10 20 0 66 50 10", "texturedRect 60 20 150 66 50 10",
                "texturedRect 10 30 0 76 50 10", "texturedRect 60 30 150 76 50 10",
                "color 1.0 1.0 1.0 1.0", "string Hi 54 26 ffffff"), draw(b, 110, 25));
        // (109, 39) is the last pixel inside, so the button is hovered: brighter tint and v 86.
        assertTrue(draw(b, 109, 39).containsAll(Arrays.asList("color 1.0 0.4 0.4 1.0", "texturedRect 10 20 0 86 50 10", "string Hi 54 26 ffffff")));
        b.field_146124_l = false;
        // Disabled, the hover is ignored: darker tint, v 46 and grey label.
        assertTrue(draw(b, 50, 25).containsAll(Arrays.asList("color 0.6 0.2 0.2 1.0", "texturedRect 10 20 0 46 50 10", "string Hi 54 26 a0a0a0")));
    }
}
