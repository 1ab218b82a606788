// Stand-in for Minecraft 1.12.2's BufferBuilder: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Each finished vertex is recorded as "vertex x y z red green blue alpha". */
public class BufferBuilder {
    private double x;
    private double y;
    private double z;
    private int red;
    private int green;
    private int blue;
    private int alpha;

    public void func_181668_a(int mode, VertexFormat format) {
        GlStateManager.record("begin", mode);
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public void func_181675_d() {
        GlStateManager.record("vertex", x, y, z, red, green, blue, alpha);
    }
}
