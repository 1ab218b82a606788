// Stand-in for Minecraft 1.12.2's DifficultyInstance: plain behaviour for the mod to run; not the real game.
package net.minecraft.world;

public class DifficultyInstance {
}
