// Stand-in for Minecraft 1.12.2's ScaledResolution: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The window scaled by the largest whole factor that leaves at least 320 x 240. */
public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc) {
        int scale = 1;
        while (mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240) {
            scale++;
        }
        this.width = (int) Math.ceil((double) mc.field_71443_c / scale);
        this.height = (int) Math.ceil((double) mc.field_71440_d / scale);
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
