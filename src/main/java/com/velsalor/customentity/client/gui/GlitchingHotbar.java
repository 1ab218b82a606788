/*
 * Overdraws the vanilla hotbar with a glitch while enabled. One shared instance is registered on
 * the Forge event bus by Main and switched by HotbarGlitchCommand through Main. After the hotbar is
 * drawn, each frame rolls against the intensity: on a hit, translucent rainbow copies of the
 * hotbar are drawn shaken and offset, with the odd torn bar across them, and both the number of
 * layers and the size of the shake grow with the intensity. While disabled nothing extra is drawn.
 */
package com.velsalor.customentity.client.gui;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GlitchingHotbar {
    private static final GlitchingHotbar INSTANCE = new GlitchingHotbar();
    private static final Random RANDOM = new Random();
    private static final ResourceLocation WIDGETS_TEXTURE = new ResourceLocation("textures/gui/widgets.png");
    /**
     * The vanilla hotbar strip: 182 x 22 at the top left of widgets.png, centred at the bottom of
     * the scaled screen.
     */
    private static final int HOTBAR_WIDTH = 182;
    private static final int HOTBAR_HEIGHT = 22;
    private static final int MAX_SHAKE = 8;
    private static final float MAX_COLOR_OFFSET = 15.0f;
    private static final int MAX_LAYERS = 5;

    private boolean enabled = false;
    /**
     * Percent chance per frame that a glitch is drawn, and its strength; 20 until a command sets it.
     */
    private int glitchIntensity = 20;
    private float hue = 0.0F;

    public static GlitchingHotbar getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGlitchIntensity(int intensity) {
        this.glitchIntensity = intensity;
    }

    @SubscribeEvent
    public void onRenderHotbar(RenderGameOverlayEvent.Post event) {
        if (!this.enabled || event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR) {
            return;
        }
        if (RANDOM.nextInt(100) >= this.glitchIntensity) {
            return;
        }

        ScaledResolution resolution = event.getResolution();
        int x = resolution.func_78326_a() / 2 - HOTBAR_WIDTH / 2;
        int y = resolution.func_78328_b() - HOTBAR_HEIGHT;
        // At 100 the glitch draws all five layers with the full shake; at 20 one layer with a fifth.
        float strength = this.glitchIntensity / 100.0F;
        int layers = Math.max(1, Math.round(MAX_LAYERS * strength));
        this.hue = (this.hue + 0.05F) % 1.0F;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(WIDGETS_TEXTURE);
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
        );

        for (int layer = 0; layer < layers; layer++) {
            GlStateManager.func_179094_E();

            float shakeX = (RANDOM.nextFloat() * 2 - 1) * MAX_SHAKE * strength;
            float shakeY = (RANDOM.nextFloat() * 2 - 1) * MAX_SHAKE * strength;
            float colorOffset = (RANDOM.nextFloat() * 2 - 1) * MAX_COLOR_OFFSET * strength;
            GlStateManager.func_179109_b(x + shakeX + colorOffset, y + shakeY, 0);

            // Hues spaced 0.2 apart per layer, alpha between 0.4 and 0.7.
            Color glitchColor = Color.getHSBColor((this.hue + 0.2f * layer) % 1.0F, 0.9f, 1.0f);
            GlStateManager.func_179131_c(
                glitchColor.getRed() / 255.0F,
                glitchColor.getGreen() / 255.0F,
                glitchColor.getBlue() / 255.0F,
                0.4f + RANDOM.nextFloat() * 0.3f
            );
            Minecraft.func_71410_x().field_71456_v.func_73729_b(0, 0, 0, 0, HOTBAR_WIDTH, HOTBAR_HEIGHT);

            // About one layer in three is torn by a bar 1..3 pixels high at a random row. The bar
            // turns blending off when drawn, so it is turned back on for the next layers.
            if (RANDOM.nextInt(3) == 0) {
                GlStateManager.func_179090_x();
                int tearY = RANDOM.nextInt(HOTBAR_HEIGHT);
                Gui.func_73734_a(0, tearY, HOTBAR_WIDTH, tearY + 1 + RANDOM.nextInt(3), glitchColor.getRGB() & 0x77FFFFFF);
                GlStateManager.func_179098_w();
                GlStateManager.func_179147_l();
            }

            GlStateManager.func_179121_F();
        }

        // Resets the tint so it does not carry into the rest of the HUD.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
