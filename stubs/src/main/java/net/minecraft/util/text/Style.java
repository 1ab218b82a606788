// Stand-in for Minecraft 1.12.2's Style: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;
    private boolean bold;

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Style func_150227_a(Boolean bold) {
        this.bold = bold;
        return this;
    }
}
