// Stand-in for Forge's GuiModList (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiModList extends GuiScreen {
    public final GuiScreen parent;

    public GuiModList(GuiScreen parent) {
        this.parent = parent;
    }
}
