// Stand-in for Minecraft 1.12.2's SoundCategory: plain behaviour for the mod to run; not the real game.
package net.minecraft.util;

public enum SoundCategory {
    MUSIC, HOSTILE
}
