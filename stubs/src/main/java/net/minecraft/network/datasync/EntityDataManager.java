// Stand-in for Minecraft 1.12.2's EntityDataManager: plain behaviour for the mod to run; not the real game.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();
    private final Entity entity;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * Ignores the owner class and serializer, unlike the game, which gives each key an id counted
     * per entity class.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializer<T> serializer) {
        return new DataParameter<>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalArgumentException("Duplicate data parameter");
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered data parameter");
        }
        return (T) entries.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!value.equals(func_187225_a(key))) {
            entries.put(key, value);
            entity.func_184206_a(key);
        }
    }
}
