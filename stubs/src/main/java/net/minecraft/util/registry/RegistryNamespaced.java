// Stand-in for Minecraft 1.12.2's RegistryNamespaced: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public void func_82595_a(K key, V value) {
        entries.put(key, value);
    }

    public V func_82594_a(K key) {
        return entries.get(key);
    }

    public Set<K> func_148742_b() {
        return entries.keySet();
    }
}
