// Stand-in for Forge's DimensionManager (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

public class DimensionManager {
    private static final Map<Integer, DimensionType> DIMENSIONS = new HashMap<>();

    static {
        // Only dimension 0 is registered here; Forge also registers the Nether as -1 and End as 1.
        registerDimension(0, DimensionType.OVERWORLD);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (DIMENSIONS.putIfAbsent(id, type) != null) {
            throw new IllegalArgumentException("Dimension " + id + " is already registered");
        }
    }

    public static DimensionType getProviderType(int id) {
        return DIMENSIONS.get(id);
    }

    public static WorldProvider createProviderFor(int id) {
        DimensionType type = DIMENSIONS.get(id);
        if (type == null) {
            throw new IllegalArgumentException("No dimension " + id);
        }
        return type.func_186070_d();
    }
}
