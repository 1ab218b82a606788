// Stand-in for Minecraft 1.12.2's FontRenderer: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

/** Every character is 6 pixels wide; a drawn string is recorded as "string text x y color". */
public class FontRenderer {
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        GlStateManager.record("string", text, x, y, Integer.toHexString(color));
        return x + func_78256_a(text);
    }
}
