// Stand-in for Minecraft 1.12.2's GuiOptions: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    public final GuiScreen parent;

    public GuiOptions(GuiScreen parent, GameSettings settings) {
        this.parent = parent;
    }
}
