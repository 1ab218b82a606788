// Stand-in for Forge's EntityRegistry (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static final Map<ResourceLocation, EntityEntry> ENTRIES = new LinkedHashMap<>();

    /**
     * The tracking range, update frequency, velocity flag and mod object are ignored here, while
     * Forge keeps them to track the entity for clients.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ENTRIES.put(registryName, new EntityEntry(entityClass, entityName, id, null));
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        ENTRIES.put(registryName, new EntityEntry(entityClass, entityName, id, new int[] {eggPrimary, eggSecondary}));
    }

    public static class EntityEntry {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        /** The spawn egg's two colours, or null for an entity with no egg. */
        public final int[] egg;

        EntityEntry(Class<? extends Entity> entityClass, String name, int id, int[] egg) {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.egg = egg;
        }
    }
}
