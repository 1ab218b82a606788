// Stand-in for Minecraft 1.12.2's GuiMainMenu: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
