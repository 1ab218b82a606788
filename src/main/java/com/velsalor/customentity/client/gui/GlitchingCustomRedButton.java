/*
 * Draws a button whose on-screen spot (currentX, currentY) drifts away from its constructor
 * coordinates. Normally it is tinted with a cycling rainbow hue; at random moments it is replaced
 * by a jittering multi-layer glitch with scrambled text. All animation state advances inside
 * func_191745_a: each call steps the hue, eases the position along moveProgress, recomputes hover
 * from the moved rectangle, starts or ends a glitch, then draws one of two paths. func_146116_c
 * tests the same moved rectangle, so clicks land where the button is drawn. Because every step
 * happens per render call, hue and movement speeds depend on frame rate.
 */
package com.velsalor.customentity.client.gui;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GlitchingCustomRedButton extends CustomRedButton {
    /**
     * Shared by all instances; it feeds shake, glitch rolls, target picks, layer colours and text
     * corruption.
     */
    private static final Random RANDOM = new Random();
    private float hue = 0.0F;
    private boolean isGlitching = false;
    private long lastGlitchTime;
    /**
     * Milliseconds, drawn from 150 to 399 when a glitch starts.
     */
    private int glitchDuration;
    private static final float HUE_STEP = 0.05F;
    /**
     * Percent in 0..100 after setGlitchIntensity. Each roll succeeds with twice this chance, so
     * the default 20 gives 40%, and 50 or more always succeeds.
     */
    private int glitchIntensity = 20;
    private static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("textures/gui/widgets.png");
    private float shakeX = 0;
    private float shakeY = 0;
    /**
     * One value per entry in -15..15, used as horizontal offsets for the glitch layers and the
     * three text copies rather than as colour values.
     */
    private float[] colorOffsets = new float[3];
    private static final int MAX_SHAKE = 8;
    private static final float MAX_COLOR_OFFSET = 15.0f;
    
    // Movement related fields
    private float baseX;
    /**
     * baseX/baseY are the home point: non-wild shifts are measured from it and the end of a glitch
     * eases back to it, while currentX/currentY is where the button is drawn and hit-tested.
     */
    private float baseY;
    private float targetX;
    private float targetY;
    private float currentX;
    private float currentY;
    private static final int MAX_POSITION_SHIFT = 50;
    private static final int SCREEN_MARGIN = 20;
    private static final float POSITION_LERP_FACTOR = 0.02f;
    
    // Wild movement mode fields
    private boolean isWildMovement = false;
    private long lastMovementTime;
    private static final long MOVEMENT_INTERVAL = 1000;
    private float moveStartX;
    private float moveStartY;
    private float moveProgress;
    /**
     * Added to moveProgress once per render call, so a full move takes 50 calls.
     */
    private static final float MOVE_SPEED = 0.02f;

    public GlitchingCustomRedButton(int buttonId, int x, int y, String buttonText) {
        super(buttonId, x, y, buttonText);
        this.initializePositions(x, y);
    }

    public GlitchingCustomRedButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
        this.initializePositions(x, y);
    }

    /**
     * Sets every position to the given point and moveProgress to 1, meaning no move is in
     * progress. Both timestamps start now, so the first glitch roll waits 100 ms and the first
     * wild move waits MOVEMENT_INTERVAL unless setWildMovement(true) starts one at once.
     */
    private void initializePositions(int x, int y) {
        this.baseX = this.currentX = this.targetX = x;
        this.baseY = this.currentY = this.targetY = y;
        this.moveStartX = x;
        this.moveStartY = y;
        this.lastGlitchTime = System.currentTimeMillis();
        this.lastMovementTime = System.currentTimeMillis();
        this.moveProgress = 1.0f;
    }

    /**
     * Turning wild mode off lets the current move finish where it was heading; afterwards the
     * button stays put until the next glitch picks a shift around the base.
     */
    public void setWildMovement(boolean wild) {
        this.isWildMovement = wild;
        if (wild) {
            // Start new movement immediately
            updatePositionTarget();
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return this.field_146124_l && this.field_146125_m && 
               mouseX >= this.currentX && mouseY >= this.currentY && 
               mouseX < this.currentX + this.field_146120_f && 
               mouseY < this.currentY + this.field_146121_g;
    }

    public void setGlitchIntensity(int intensity) {
        // Clamped, so 150 becomes 100 and -5 becomes 0.
        this.glitchIntensity = Math.min(100, Math.max(0, intensity));
    }

    /**
     * Re-rolls shake in -8..8 on each axis and all three offsets in -15..15 together.
     */
    private void updateShake() {
        this.shakeX = (RANDOM.nextFloat() * 2 - 1) * MAX_SHAKE;
        this.shakeY = (RANDOM.nextFloat() * 2 - 1) * MAX_SHAKE;
        for (int i = 0; i < 3; i++) {
            this.colorOffsets[i] = (RANDOM.nextFloat() * 2 - 1) * MAX_COLOR_OFFSET;
        }
    }

    /**
     * The ease restarts from wherever the button is now, so a new target mid-move causes no jump.
     * In wild mode the target keeps the rectangle SCREEN_MARGIN inside the scaled screen: a width
     * of 427 with field_146120_f 200 gives targetX between 20 and 207. Otherwise the target is the
     * base plus up to ±50 on each axis.
     */
    private void updatePositionTarget() {
        // Save current position as start point
        this.moveStartX = this.currentX;
        this.moveStartY = this.currentY;
        this.moveProgress = 0.0f;

        if (this.isWildMovement) {
            Minecraft mc = Minecraft.func_71410_x();
            ScaledResolution scaled = new ScaledResolution(mc);
            int screenWidth = scaled.func_78326_a();
            int screenHeight = scaled.func_78328_b();

            // Calculate safe bounds within screen margins
            this.targetX = SCREEN_MARGIN + RANDOM.nextFloat() * (screenWidth - this.field_146120_f - 2 * SCREEN_MARGIN);
            this.targetY = SCREEN_MARGIN + RANDOM.nextFloat() * (screenHeight - this.field_146121_g - 2 * SCREEN_MARGIN);
        } else {
            // Calculate new target position relative to base position
            float shiftX = (RANDOM.nextFloat() * 2 - 1) * MAX_POSITION_SHIFT;
            float shiftY = (RANDOM.nextFloat() * 2 - 1) * MAX_POSITION_SHIFT;
            
            // Update target coordinates
            this.targetX = this.baseX + shiftX;
            this.targetY = this.baseY + shiftY;
        }
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!this.field_146125_m) {
            return;
        }

        // Advances 0.05 per call and wraps at 1, so a full colour cycle takes 20 calls.
        this.hue = (this.hue + HUE_STEP) % 1.0F;
        long currentTime = System.currentTimeMillis();

        // Update movement progress
        if (this.moveProgress < 1.0f) {
            // Cosine ease: (1 - cos(pi*p))/2 gives 0 at p=0, about 0.146 at p=0.25, 0.5 at p=0.5
            // and 1 at p=1, so motion starts and ends slowly.
            this.moveProgress = Math.min(1.0f, this.moveProgress + MOVE_SPEED);
            
            // Smooth easing function
            float easeProgress = (float) (1 - Math.cos(this.moveProgress * Math.PI)) / 2;
            
            // Update current position with smooth easing
            this.currentX = moveStartX + (targetX - moveStartX) * easeProgress;
            this.currentY = moveStartY + (targetY - moveStartY) * easeProgress;
        } else if (this.isWildMovement && currentTime - this.lastMovementTime > MOVEMENT_INTERVAL) {
            // Start new movement after interval
            updatePositionTarget();
            // Stamped only when a wild move starts. The next move needs both the previous move
            // finished and more than MOVEMENT_INTERVAL ms since this stamp, so the 50-call move
            // time counts toward the one-second wait.
            this.lastMovementTime = currentTime;
        }

        // Strict hover detection using current position
        this.field_146123_n = mouseX >= this.currentX && 
                             mouseY >= this.currentY && 
                             mouseX < this.currentX + this.field_146120_f && 
                             mouseY < this.currentY + this.field_146121_g;

        // Update glitch state
        if (!this.isGlitching && currentTime - this.lastGlitchTime > 100) {
            // lastGlitchTime marks a glitch's start, and a glitch lasts at least 150 ms. So the
            // 100 ms gap has already passed when a glitch ends, and rolling resumes on the very
            // next call.
            if (RANDOM.nextInt(100) < this.glitchIntensity * 2) {
                this.isGlitching = true;
                this.glitchDuration = 150 + RANDOM.nextInt(250);
                this.lastGlitchTime = currentTime;
                updateShake();
                // In wild mode a glitch leaves the roaming target alone; otherwise it starts an
                // eased shift around the base.
                if (!this.isWildMovement) {
                    updatePositionTarget();
                }
            }
        }

        if (this.isGlitching) {
            // Shake is zeroed here but colorOffsets keep their last values, since they are only
            // read while glitching. Non-wild buttons then ease back to base from wherever they
            // stand.
            if (currentTime - this.lastGlitchTime > this.glitchDuration) {
                this.isGlitching = false;
                this.shakeX = 0;
                this.shakeY = 0;
                if (!this.isWildMovement) {
                    // Reset to base position with smooth transition
                    this.moveStartX = this.currentX;
                    this.moveStartY = this.currentY;
                    this.targetX = this.baseX;
                    this.targetY = this.baseY;
                    this.moveProgress = 0.0f;
                }
            } else if (RANDOM.nextInt(3) == 0) {
                // While a glitch lasts, about one call in three re-rolls the shake, giving
                // irregular jitter.
                updateShake();
            }
        }

        GlStateManager.func_179147_l();
        // Colour uses SRC_ALPHA / ONE_MINUS_SRC_ALPHA so the translucent layers and tears mix over
        // what lies beneath; the alpha channel uses ONE / ZERO.
        GlStateManager.func_187428_a(
            GlStateManager.SourceFactor.SRC_ALPHA, 
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
        );

        if (this.isGlitching) {
            // Five overlapping copies. (layer - 2) / 2 scales the shake by -1, -0.5, 0, 0.5 and 1,
            // so the middle layer sits still and the outer two move the full shake in opposite
            // directions. Layers 3 and 4 reuse colorOffsets 0 and 1 through layer % 3.
            for (int layer = 0; layer < 5; layer++) {
                GlStateManager.func_179094_E();
                
                float layerShakeX = this.shakeX * (layer - 2) / 2.0f;
                float layerShakeY = this.shakeY * (layer - 2) / 2.0f;
                
                GlStateManager.func_179109_b(
                    this.currentX + layerShakeX + this.colorOffsets[layer % 3],
                    this.currentY + layerShakeY,
                    0
                );

                // Layer hues are spaced 0.2 apart and also slide with the fraction of the current
                // second. Saturation and brightness stay at 0.9 or above and are re-rolled per
                // layer, with alpha between 0.5 and 0.8.
                Color glitchColor = Color.getHSBColor(
                    (this.hue + 0.2f * layer + (currentTime % 1000) / 1000.0f) % 1.0F,
                    0.9f + RANDOM.nextFloat() * 0.1f,
                    0.9f + RANDOM.nextFloat() * 0.1f
                );

                GlStateManager.func_179131_c(
                    glitchColor.getRed() / 255.0F,
                    glitchColor.getGreen() / 255.0F,
                    glitchColor.getBlue() / 255.0F,
                    0.5f + RANDOM.nextFloat() * 0.3f
                );

                mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);

                int textureY = 46 + this.func_146114_a(this.field_146123_n) * 20;
                // Coordinates start at 0, relative to the offset passed above. The button is drawn
                // as two halves of width field_146120_f / 2: the left from texture x 0, the right
                // from 200 minus half the width.
                this.func_73729_b(0, 0, 0, textureY, this.field_146120_f / 2, this.field_146121_g);
                this.func_73729_b(this.field_146120_f / 2, 0, 200 - this.field_146120_f / 2, textureY, 
                                this.field_146120_f / 2, this.field_146121_g);

                // About one layer in three gets three bars of height 1..5 at random rows within
                // field_146121_g, bracketed by func_179090_x and func_179098_w. func_73734_a turns
                // blending off when it finishes, so it is turned back on for the layers and text.
                if (RANDOM.nextInt(3) == 0) {
                    GlStateManager.func_179090_x();
                    for (int tear = 0; tear < 3; tear++) {
                        int tearHeight = 1 + RANDOM.nextInt(5);
                        int tearY = RANDOM.nextInt(this.field_146121_g);
                        this.func_73734_a(0, tearY, this.field_146120_f, tearY + tearHeight, 
                                        glitchColor.getRGB() & 0x77FFFFFF);
                    }
                    GlStateManager.func_179098_w();
                    GlStateManager.func_179147_l();
                }

                GlStateManager.func_179121_F();
            }

            // Called after every layer has been popped, so drawGlitchedText adds currentX and
            // currentY itself.
            drawGlitchedText(mc, currentTime);
        } else {
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.currentX, this.currentY, 0);
            
            mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
            Color rainbow = Color.getHSBColor(this.hue, 0.8F, 1.0F);
            GlStateManager.func_179131_c(
                rainbow.getRed() / 255.0F,
                rainbow.getGreen() / 255.0F,
                rainbow.getBlue() / 255.0F,
                0.9f
            );

            // Same two-half draw as the glitch layers, but done once with a single rainbow tint at
            // 0.9 alpha.
            int textureY = 46 + this.func_146114_a(this.field_146123_n) * 20;
            this.func_73729_b(0, 0, 0, textureY, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146120_f / 2, 0, 200 - this.field_146120_f / 2, textureY, 
                            this.field_146120_f / 2, this.field_146121_g);

            // Centred on half the width, relative to the offset set above; the colour depends on
            // field_146124_l and field_146123_n.
            this.func_73732_a(mc.field_71466_p, this.field_146126_j, 
                this.field_146120_f / 2, 
                (this.field_146121_g - 8) / 2, 
                this.field_146124_l ? (this.field_146123_n ? 0xFFFFFF : 0xFFFFA0) : 0xA0A0A0
            );
            
            GlStateManager.func_179121_F();
        }

        // Resets all four channels to 1 so this button's tint does not carry into later drawing.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void drawGlitchedText(Minecraft mc, long currentTime) {
        FontRenderer fr = mc.field_71466_p;
        String text = this.field_146126_j;
        
        // One call in three scrambles a copy of the label: each character is swapped, with chance
        // 1/3, for one in 33..125, and field_146126_j itself is unchanged.
        if (RANDOM.nextInt(3) == 0) {
            StringBuilder corrupted = new StringBuilder(text);
            for (int i = 0; i < corrupted.length(); i++) {
                if (RANDOM.nextInt(3) == 0) {
                    corrupted.setCharAt(i, (char)(33 + RANDOM.nextInt(93)));
                }
            }
            text = corrupted.toString();
        }

        // Three copies with hues a third apart, each shifted by its own colorOffsets entry plus
        // the shared shake. The bob sin(currentTime*0.01 + i)*2 truncates to -2..2 and is
        // phase-shifted per copy.
        for (int i = 0; i < 3; i++) {
            GlStateManager.func_179094_E();
            
            float offset = this.colorOffsets[i];
            Color textColor = Color.getHSBColor(
                (this.hue + 0.33f * i) % 1.0f,
                1.0f,
                1.0f
            );
            
            GlStateManager.func_179131_c(
                textColor.getRed() / 255.0f,
                textColor.getGreen() / 255.0f,
                textColor.getBlue() / 255.0f,
                0.8f
            );
            
            // Centring uses the width of the possibly scrambled text, so a corrupted label
            // re-centres on every call. The draw takes its colour from its last argument, so the
            // hue goes there too, with alpha 0xCC (0.8).
            fr.func_78276_b(text, 
                (int)this.currentX + (this.field_146120_f - fr.func_78256_a(text)) / 2 + (int)offset + (int)this.shakeX,
                (int)this.currentY + (this.field_146121_g - 8) / 2 + (int)(Math.sin(currentTime * 0.01 + i) * 2) + (int)this.shakeY,
                (textColor.getRGB() & 0xFFFFFF) | 0xCC000000
            );
            
            GlStateManager.func_179121_F();
        }
    }
}
