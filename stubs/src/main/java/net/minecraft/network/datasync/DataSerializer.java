// Stand-in for Minecraft 1.12.2's DataSerializer: plain behaviour for the mod to run; not the real game.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
