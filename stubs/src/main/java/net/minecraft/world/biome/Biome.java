// Stand-in for Minecraft 1.12.2's Biome: plain behaviour for the mod to run; not the real game.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Biome {
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();
    private final List<Object> monsters = new ArrayList<>();

    public List<Object> func_76747_a(EnumCreatureType type) {
        return monsters;
    }
}
