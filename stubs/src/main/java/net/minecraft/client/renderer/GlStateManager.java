// Stand-in for Minecraft 1.12.2's GlStateManager: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: each call, and what the other drawing stand-ins draw, is kept as one line of RECORD. */
public class GlStateManager {
    public static final List<String> RECORD = new ArrayList<>();

    public static void record(String call, Object... args) {
        StringBuilder line = new StringBuilder(call);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        // Each call is kept, even one that sets a state already set; the game's GlStateManager
        // caches state and skips such repeated GL calls.
        RECORD.add(line.toString());
    }

    public static void func_179118_c() {
        record("disableAlpha");
    }

    public static void func_179141_d() {
        record("enableAlpha");
    }

    public static void func_179147_l() {
        record("enableBlend");
    }

    public static void func_179084_k() {
        record("disableBlend");
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {
        record("blendFunc", srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        record("color", red, green, blue, alpha);
    }

    public static void func_179094_E() {
        record("pushMatrix");
    }

    public static void func_179121_F() {
        record("popMatrix");
    }

    public static void func_179109_b(float x, float y, float z) {
        record("translate", x, y, z);
    }

    public static void func_179152_a(float x, float y, float z) {
        record("scale", x, y, z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        record("rotate", angle, x, y, z);
    }

    public static void func_179128_n(int mode) {
        record("matrixMode", mode);
    }

    public static void func_179096_D() {
        record("loadIdentity");
    }

    public static void func_179129_p() {
        record("disableCull");
    }

    public static void func_179089_o() {
        record("enableCull");
    }

    public static void func_179132_a(boolean flag) {
        record("depthMask", flag);
    }

    public static void func_179126_j() {
        record("enableDepth");
    }

    public static void func_179090_x() {
        record("disableTexture2D");
    }

    public static void func_179098_w() {
        record("enableTexture2D");
    }

    /**
     * These two enums hold only the factors used here; the game's list every GL blend factor.
     */
    public enum SourceFactor {
        ONE, SRC_ALPHA
    }

    public enum DestFactor {
        ONE, ZERO, ONE_MINUS_SRC_ALPHA
    }
}
