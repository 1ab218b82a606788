// Stand-in for Forge's IForgeRegistry (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        if (entries.putIfAbsent(value.getRegistryName(), value) != null) {
            throw new IllegalArgumentException("Duplicate registration of " + value.getRegistryName());
        }
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }
}
