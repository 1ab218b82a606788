/*
 * Replacement title screen that draws a rotating six-face panorama, a logo, ten red splash strings
 * and five glitching red buttons. The init override mutes the music category, saving the user's
 * level only the first time, and starts a custom track. The closing override stops that track and
 * restores the level, so the two form a pair around the shared isPlayingMusic flag. Each tick
 * advances the panorama timer, may flip between two texture sets, and regenerates splash strings
 * older than two seconds, and every frame renders from that state.
 */
package com.velsalor.customentity.client.gui;

import com.velsalor.customentity.Main;
import com.velsalor.customentity.init.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.client.GuiModList;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class CustomGuiMainMenu extends GuiScreen {

    // Resources
    private static final ResourceLocation MINECRAFT_TITLE_TEXTURES = new ResourceLocation(Main.MODID, "textures/gui/title/minecraft.png");
    private static final ResourceLocation[] TITLE_PANORAMA_PATHS = new ResourceLocation[6];
    /**
     * Two cube sets of six faces each, filled by the static block below; renderSkybox picks one by
     * usingFirstPanorama and binds entry i for face i.
     */
    private static final ResourceLocation[] CUSTOM_PANORAMA_PATHS = new ResourceLocation[6];
    private static final ResourceLocation[] CUSTOM_PANORAMA_PATHS2 = new ResourceLocation[6];
    /**
     * Shared by all instances and used only for panorama switching; splash strings draw from their
     * own splashRandom instead.
     */
    private static final Random RANDOM = new Random();

    // Panorama state tracking
    private float panoramaTimer;
    /**
     * Counts ticks since the last switch and is reset only when a switch happens.
     */
    private int switchTimer; // Timer to track when to potentially switch
    private boolean usingFirstPanorama = true; // Start with first panorama

    // Menu music
    private ISound menuMusic;
    /**
     * Guards against running init again while the menu is still open: the saved level is captured
     * and the track started only while this is false.
     */
    private boolean isPlayingMusic = false;
    /**
     * Holds the user's music level so the close handler can put it back.
     */
    private float savedMusicLevel;

    // Initialize panorama texture paths
    static {
        // Builds panorama_0 to panorama_5 and panorama2_0 to panorama2_5 under the mod's own
        // resource domain.
        for (int i = 0; i < 6; ++i) {
            // Use your custom panorama textures with full resource path
            CUSTOM_PANORAMA_PATHS[i] = new ResourceLocation(Main.MODID, "textures/gui/title/background/panorama_" + i + ".png");
            CUSTOM_PANORAMA_PATHS2[i] = new ResourceLocation(Main.MODID, "textures/gui/title/background/panorama2_" + i + ".png");

            // Log texture paths for debugging
            Main.LOGGER.info("Registered panorama texture: " + CUSTOM_PANORAMA_PATHS[i].toString());
            Main.LOGGER.info("Registered panorama texture 2: " + CUSTOM_PANORAMA_PATHS2[i].toString());
        }
    }

    // Splash text positions
    private List<SplashTextPosition> splashTexts = new ArrayList<>();
    private Random splashRandom = new Random();

    /**
     * Position, scale and rotation are fixed at creation; only text and lastUpdate change later.
     */
    private class SplashTextPosition {
        String text;
        int x;
        int y;
        float scale;
        float rotation;
        long lastUpdate;

        SplashTextPosition(String text, int x, int y, float scale, float rotation) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.rotation = rotation;
            // Starts the age clock, so the first regeneration comes just over two seconds after
            // init.
            this.lastUpdate = System.currentTimeMillis();
        }
    }

    @Override
    public void func_73866_w_() {
        // Mute vanilla menu music; the user's level is kept and put back when the menu closes
        if (!isPlayingMusic) {
            // If this were read on a repeated init, it would record the 0 set just below, and
            // closing the menu would leave music silent.
            savedMusicLevel = field_146297_k.field_71474_y.func_186711_a(SoundCategory.MUSIC);
        }
        // Applied on every init call, so the category stays muted even after a re-init.
        field_146297_k.field_71474_y.func_186712_a(SoundCategory.MUSIC, 0.0F);

        if (!isPlayingMusic) {
            // Create and start playing your custom menu music
            menuMusic = PositionedSoundRecord.func_184371_a(ModSounds.MENU_MUSIC, 1.0F);
            // Setting the flag right after playing stops a repeated init from starting a second
            // copy of the track.
            field_146297_k.func_147118_V().func_147682_a(menuMusic);
            isPlayingMusic = true;
            Main.LOGGER.info("Started playing custom menu music");
        }

        // Button configuration
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Five buttons stack in 24-pixel steps from here; for a screen height of 240, startY is 60
        // + 48 = 108 and the buttons sit at 108, 132, 156, 180 and 204.
        int startY = this.field_146295_m / 4 + 48;
        int spacing = 24; // Spacing between buttons

        // Singleplayer Button
        GlitchingCustomRedButton singleplayerButton = new GlitchingCustomRedButton(
                1,
                this.field_146294_l / 2 - buttonWidth / 2,
                startY,
                buttonWidth,
                buttonHeight,
                "Singleplayer"
        );
        // Each button gets a different intensity, and only Singleplayer also turns on wild
        // movement.
        singleplayerButton.setGlitchIntensity(30);
        singleplayerButton.setWildMovement(true); // Turn on wild movement for this button
        // Ids 1 to 5 given here are the values the click handler switches on, so the two must stay
        // in step.
        this.field_146292_n.add(singleplayerButton);

        GlitchingCustomRedButton multiplayerButton = new GlitchingCustomRedButton(
                2,
                this.field_146294_l / 2 - buttonWidth / 2,
                startY + spacing,
                buttonWidth,
                buttonHeight,
                "Multiplayer"
        );
        multiplayerButton.setGlitchIntensity(40);
        this.field_146292_n.add(multiplayerButton);

        GlitchingCustomRedButton modsButton = new GlitchingCustomRedButton(
                3,
                this.field_146294_l / 2 - buttonWidth / 2,
                startY + spacing * 2,
                buttonWidth,
                buttonHeight,
                "Mods"
        );
        modsButton.setGlitchIntensity(50);
        this.field_146292_n.add(modsButton);

        GlitchingCustomRedButton optionsButton = new GlitchingCustomRedButton(
                4,
                this.field_146294_l / 2 - buttonWidth / 2,
                startY + spacing * 3,
                buttonWidth,
                buttonHeight,
                "Options"
        );
        optionsButton.setGlitchIntensity(35);
        this.field_146292_n.add(optionsButton);

        GlitchingCustomRedButton quitButton = new GlitchingCustomRedButton(
                5,
                this.field_146294_l / 2 - buttonWidth / 2,
                startY + spacing * 4,
                buttonWidth,
                buttonHeight,
                "Quit Game"
        );
        quitButton.setGlitchIntensity(60);
        this.field_146292_n.add(quitButton);

        // Initialize splash texts
        splashTexts.clear();
        for (int i = 0; i < 10; i++) { // Create 10 splash texts
            // x falls in [50, width - 50); for width 427 that is 50 to 376. nextInt needs a
            // positive bound, so the screen must be wider and taller than 100 pixels.
            int x = 50 + splashRandom.nextInt(this.field_146294_l - 100);
            int y = 50 + splashRandom.nextInt(this.field_146295_m - 100);
            // Scales from 0.5 up to but not including 1.0.
            float scale = 0.5f + splashRandom.nextFloat() * 0.5f; // 0.5 to 1.0
            // The angle is in degrees and can be anything, so some texts are drawn upside down.
            float rotation = splashRandom.nextFloat() * 360f;

            splashTexts.add(new SplashTextPosition(
                    generateRandomSplashText(),
                    x,
                    y,
                    scale,
                    rotation
            ));
        }
    }

    @Override
    public void func_73876_c() {
        // renderSkybox turns this into -0.1 degrees of yaw per tick, which is 2 degrees per second
        // at 20 ticks.
        this.panoramaTimer++;

        // Panorama switching logic
        switchTimer++;

        // Potentially switch panoramas after a certain time
        if (switchTimer >= 40) { // About 2 seconds at 20 ticks per second
            // 1 in 60 chance to switch panoramas each tick
            if (RANDOM.nextInt(60) == 0) {
                // After 40 ticks, each tick has a 1 in 60 chance, so the wait after that averages
                // 60 ticks, giving a switch about every 100 ticks (5 seconds).
                usingFirstPanorama = !usingFirstPanorama;
                // Until a switch happens the timer keeps climbing, which keeps the 1 in 60 roll
                // active on every tick.
                switchTimer = 0; // Reset the timer after switch

                Main.LOGGER.info("Switching to " + (usingFirstPanorama ? "first" : "second") + " panorama set");
            }
        }

        // Update splash texts
        long currentTime = System.currentTimeMillis();
        // All splashes are created in the same init call, so they tend to come due and refresh
        // together.
        for (SplashTextPosition splash : splashTexts) {
            if (currentTime - splash.lastUpdate > 2000) { // Update every 2 seconds
                updateSplashText(splash);
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Custom panorama rendering
        GlStateManager.func_179118_c();
        // The skybox is drawn first, so the logo, splashes and buttons are all painted over it.
        renderSkybox();
        GlStateManager.func_179141_d();

        // Reset color to white to prevent tinting
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Draw your custom logo texture
        this.field_146297_k.func_110434_K().func_110577_a(MINECRAFT_TITLE_TEXTURES);
        // The logo uses the texture bound just above, with blending on so its transparent parts
        // show the panorama.
        GlStateManager.func_179147_l();

        // Logo dimensions
        int logoWidth = 256;
        int logoHeight = 64;
        // Centers the 256-wide logo; for a width of 427 this gives x = 85.
        int logoX = (this.field_146294_l - logoWidth) / 2;
        int logoY = 30;

        // Draw your custom logo texture
        func_73729_b(logoX, logoY, 0, 0, logoWidth, logoHeight);

        // Draw animated splash texts
        for (SplashTextPosition splash : splashTexts) {
            // Each splash pushes its own matrix and applies translate, then scale, then rotate, so
            // it turns and scales about its own point; the pop keeps one splash's transform from
            // leaking into the next.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(splash.x, splash.y, 0);
            GlStateManager.func_179152_a(splash.scale, splash.scale, 1.0f);
            GlStateManager.func_179114_b(splash.rotation, 0, 0, 1);

            // Drawn centered on the local origin in pure red, so the rotation pivots around the
            // middle of the text.
            this.func_73732_a(field_146289_q, splash.text, 0, 0, 0xFF0000);

            GlStateManager.func_179121_F();
        }

        // Draw all buttons
        for (GuiButton button : this.field_146292_n) {
            // Buttons are drawn last, after the splashes, so they sit on top.
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Switches to a 120-degree perspective projection, draws six textured quads rotated into a
     * cube around the viewer, then restores both matrix stacks. Pushes and pops must balance: one
     * outer push, one each on the projection and modelview stacks, one per face, and the matching
     * pops in reverse order at the end.
     */
    private void renderSkybox() {
        // Setup panorama rendering
        GlStateManager.func_179094_E();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();

        // Set up projection
        GlStateManager.func_179128_n(GL11.GL_PROJECTION);
        GlStateManager.func_179094_E();
        GlStateManager.func_179096_D();
        // The aspect ratio comes from the screen size, and the near and far planes of 0.05 and 10
        // enclose quads that lie about one unit away.
        Project.gluPerspective(120.0F, (float)this.field_146294_l / this.field_146295_m, 0.05F, 10.0F);
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179094_E();
        GlStateManager.func_179096_D();

        // Ensure full white color
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_179129_p();
        // Depth writes are turned off so the panorama leaves no depth values behind for the later
        // drawing; the true call near the end turns them back on.
        GlStateManager.func_179132_a(false);
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO
        );

        // Slow rotation of panorama
        float rotationX = 25.0F;
        // The negative sign turns the view steadily the same way as the timer grows.
        float rotationY = -panoramaTimer * 0.1F;

        GlStateManager.func_179114_b(rotationX, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(rotationY, 0.0F, 1.0F, 0.0F);

        // Choose the current panorama set
        ResourceLocation[] currentPanorama = usingFirstPanorama
                ? CUSTOM_PANORAMA_PATHS
                : CUSTOM_PANORAMA_PATHS2;

        // Draw each face of the panorama
        for (int i = 0; i < 6; ++i) {
            GlStateManager.func_179094_E();

            // Rotate for each face
            switch (i) {
                // Face 0 keeps the quad at z = +1 unrotated; cases 1 to 3 turn it about the Y axis
                // to the other sides, and cases 4 and 5 turn it about the X axis for the two
                // remaining faces.
                case 1:
                    GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
                    break;
                case 2:
                    GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                    break;
                case 3:
                    GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
                    break;
                case 4:
                    GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
                    break;
                case 5:
                    GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
            }

            // Bind custom textures
            this.field_146297_k.func_110434_K().func_110577_a(currentPanorama[i]);

            // Draw face
            bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
            // The corners span -1 to 1 at z = 1 with texture coordinates 0 to 1 and opaque white
            // vertex color, so the image is stretched over the whole face without tint.
            bufferbuilder.func_181662_b(-1.0D, -1.0D, 1.0D).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
            bufferbuilder.func_181662_b(1.0D, -1.0D, 1.0D).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
            bufferbuilder.func_181662_b(1.0D, 1.0D, 1.0D).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
            bufferbuilder.func_181662_b(-1.0D, 1.0D, 1.0D).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
            // Draws the quad at once, before the next face rebinds the texture.
            tessellator.func_78381_a();

            GlStateManager.func_179121_F();
        }

        // Restore previous matrices
        GlStateManager.func_179128_n(GL11.GL_PROJECTION);
        // Pops the projection first, then the modelview, in the reverse order of the pushes made
        // above.
        GlStateManager.func_179121_F();
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179121_F();

        // Reset OpenGL state
        GlStateManager.func_179132_a(true);
        // Turns back on the state that was switched off before drawing, so later drawing is not
        // affected.
        GlStateManager.func_179089_o();
        GlStateManager.func_179126_j();
        GlStateManager.func_179141_d();

        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Ids not listed here do nothing when clicked.
        switch (button.field_146127_k) {
            case 1: // Singleplayer
                this.field_146297_k.func_147108_a(new GuiWorldSelection(this));
                break;
            case 2: // Multiplayer
                this.field_146297_k.func_147108_a(new GuiMultiplayer(this));
                break;
            case 3: // Mods
                this.field_146297_k.func_147108_a(new GuiModList(this));
                break;
            case 4: // Options
                this.field_146297_k.func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
                break;
            case 5: // Quit Game
                this.field_146297_k.func_71400_g();
                break;
        }
    }

    @Override
    public void func_146281_b() {
        // Stop playing music and put back the music level when leaving the menu
        if (isPlayingMusic && menuMusic != null) {
            // Runs only if this screen started the track, so closing without a prior init leaves
            // the music level as it is.
            field_146297_k.func_147118_V().func_147683_b(menuMusic);
            isPlayingMusic = false;
            field_146297_k.field_71474_y.func_186712_a(SoundCategory.MUSIC, savedMusicLevel);
            Main.LOGGER.info("Stopped playing custom menu music");
        }
    }

    /**
     * Builds 18 values before and after "ERR". Each value is 1 to 10, and 10 adds two characters,
     * so each side is 18 to 36 characters long; drawing 3, 10 and 7 appends "3107".
     */
    private String generateRandomSplashText() {
        StringBuilder before = new StringBuilder();
        StringBuilder after = new StringBuilder();

        // Generate 18 random numbers before and after
        for (int i = 0; i < 18; i++) {
            before.append(splashRandom.nextInt(10) + 1); // 1-10
        }

        for (int i = 0; i < 18; i++) {
            after.append(splashRandom.nextInt(10) + 1); // 1-10
        }

        return before.toString() + "ERR" + after.toString();
    }

    private void updateSplashText(SplashTextPosition splash) {
        // Only update the text content, not the position
        splash.text = generateRandomSplashText();
        // Resetting the time restarts the two-second wait for this splash only.
        splash.lastUpdate = System.currentTimeMillis();
    }
}
