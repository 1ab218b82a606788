// Stand-in for Minecraft 1.12.2's Gui: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        GlStateManager.record("texturedRect", x, y, textureX, textureY, width, height);
    }

    /** Draws a filled rectangle and leaves blending off when it finishes. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GlStateManager.record("rect", left, top, right, bottom, Integer.toHexString(color));
        GlStateManager.func_179084_k();
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
