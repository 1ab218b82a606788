// Stand-in for Minecraft 1.12.2's MathHelper: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }
}
