// Stand-in for Minecraft 1.12.2's GuiWorldSelection: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

public class GuiWorldSelection extends GuiScreen {
    public final GuiScreen parent;

    public GuiWorldSelection(GuiScreen parent) {
        this.parent = parent;
    }
}
