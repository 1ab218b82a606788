// Stand-in for Minecraft 1.12.2's BossInfo: plain behaviour for the mod to run; not the real game.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected final ITextComponent name;
    protected float percent = 1.0F;

    public BossInfo(ITextComponent name) {
        this.name = name;
    }

    public float getPercent() {
        return percent;
    }

    public void func_186735_a(float percent) {
        this.percent = percent;
    }

    public enum Color {
        RED
    }

    public enum Overlay {
        PROGRESS
    }
}
