// Stand-in for Forge's Side (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
