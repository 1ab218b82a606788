// Stand-in for Minecraft 1.12.2's BiomeProvider: plain behaviour for the mod to run; not the real game.
package net.minecraft.world.biome;

public class BiomeProvider {
}
