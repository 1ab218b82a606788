// Stand-in for Minecraft 1.12.2's WorldInfo: plain behaviour for the mod to run; not the real game.
package net.minecraft.world.storage;

public class WorldInfo {
    private final long seed;
    private long worldTime;

    public WorldInfo(long seed) {
        this.seed = seed;
    }

    public long func_76063_b() {
        return seed;
    }

    public long func_76073_f() {
        return worldTime;
    }

    public void func_76068_b(long time) {
        this.worldTime = time;
    }

    public String func_82571_y() {
        return "";
    }
}
