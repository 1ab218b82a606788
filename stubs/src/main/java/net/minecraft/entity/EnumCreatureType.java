// Stand-in for Minecraft 1.12.2's EnumCreatureType: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER
}
