/*
 * Registers a dimension type named "distorted" under a fixed numeric ID, backed by
 * WorldProviderDistorted. The type is created when the class is first loaded, and
 * registerDimensions then binds the ID to it with Forge. Two helpers test membership, one by
 * provider class and one by an entity's dimension ID.
 */
package com.velsalor.customentity.common.dimension;

import com.velsalor.customentity.Main;

import net.minecraft.entity.Entity;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

public class DimensionRegistry {
    /**
     * This one constant feeds both the registration and isInDistortedDimension, so the two stay
     * consistent.
     */
    public static final int DISTORTED_DIMENSION_ID = 86;
    public static final DimensionType DISTORTED_DIMENSION = DimensionType.register(
        "distorted", 
        "_distorted", 
        DISTORTED_DIMENSION_ID, 
        WorldProviderDistorted.class, 
        false  // Not kept loaded
    );

    public static void registerDimensions() {
        DimensionManager.registerDimension(DISTORTED_DIMENSION_ID, DISTORTED_DIMENSION);
        Main.LOGGER.info("Registered Distorted Dimension with ID " + DISTORTED_DIMENSION_ID);
    }

    // Utility method to check if we're in the distorted dimension
    public static boolean isDistortedDimension(WorldProvider provider) {
        return provider instanceof WorldProviderDistorted;
    }

    // Checks whether an entity is in the distorted dimension
    public static boolean isInDistortedDimension(Entity entity) {
        // Compares only the numeric dimension ID and does not check the provider.
        return entity.field_71093_bK == DISTORTED_DIMENSION_ID;
    }
}
