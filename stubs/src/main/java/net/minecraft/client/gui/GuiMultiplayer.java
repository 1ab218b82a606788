// Stand-in for Minecraft 1.12.2's GuiMultiplayer: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
    public final GuiScreen parent;

    public GuiMultiplayer(GuiScreen parent) {
        this.parent = parent;
    }
}
