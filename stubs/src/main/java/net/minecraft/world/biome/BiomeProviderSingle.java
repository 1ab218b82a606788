// Stand-in for Minecraft 1.12.2's BiomeProviderSingle: plain behaviour for the mod to run; not the real game.
package net.minecraft.world.biome;

public class BiomeProviderSingle extends BiomeProvider {
    public BiomeProviderSingle(Biome biome) {
    }
}
