// Stand-in for Minecraft 1.12.2's Biomes: plain behaviour for the mod to run; not the real game.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class Biomes {
    public static final Biome field_76772_c = new Biome();

    static {
        Biome.field_185377_q.func_82595_a(new ResourceLocation("plains"), field_76772_c);
    }
}
