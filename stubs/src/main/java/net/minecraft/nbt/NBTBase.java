// Stand-in for Minecraft 1.12.2's NBTBase: plain behaviour for the mod to run; not the real game.
package net.minecraft.nbt;

public abstract class NBTBase {
}
