// Stand-in for Minecraft 1.12.2's DataParameter: plain behaviour for the mod to run; not the real game.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
