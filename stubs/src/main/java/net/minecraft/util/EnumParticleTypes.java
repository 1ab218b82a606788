// Stand-in for Minecraft 1.12.2's EnumParticleTypes: plain behaviour for the mod to run; not the real game.
package net.minecraft.util;

public enum EnumParticleTypes {
    REDSTONE, FLAME, PORTAL, SPELL_MOB, EXPLOSION_LARGE
}
