/*
 * Supplies the world provider for the distorted dimension. It generates overworld-style terrain
 * from the world's own seed, restricted to a single biome, and runs the celestial cycle at half
 * speed. It also returns one constant colour for both sky and fog and scales the sunrise and
 * sunset colours. It links back to DimensionRegistry for its DimensionType.
 */
package com.velsalor.customentity.common.dimension;

import net.minecraft.entity.Entity;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderDistorted extends WorldProvider {
    // Fixed sky color
    private static final Vec3d DISTORTED_SKY_COLOR = new Vec3d(0.6, 0.3, 0.7);

    @Override
    public void func_76572_b() {
        // The superclass runs first, so the single-biome provider assigned next replaces whatever
        // biome provider the default setup chose.
        super.func_76572_b();
        
        // Use a single biome provider
        this.field_76578_c = new BiomeProviderSingle(Biomes.field_76772_c);
        
        this.field_191067_f = true;
    }

    @Override
    public DimensionType func_186058_p() {
        // Must return the same DimensionType that DimensionRegistry registered under this provider
        // class.
        return DimensionRegistry.DISTORTED_DIMENSION;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        // Use overworld-style terrain generation
        return new ChunkGeneratorOverworld(
            this.field_76579_a, 
            this.field_76579_a.func_72905_C(), 
            true,  // Generate structures
            this.field_76579_a.func_72912_H().func_82571_y()
        );
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }

    /**
     * Halving worldTime before delegating stretches the cycle. At tick 24000 the angle matches
     * tick 12000 of a normal day, so one full cycle takes 48000 ticks.
     */
    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        // Slow down the day cycle in the distorted dimension
        return super.func_76563_a(worldTime / 2, partialTicks);
    }

    @Override
    public float[] func_76560_a(float celestialAngle, float partialTicks) {
        // Tint sunrise/sunset colors
        float[] colors = super.func_76560_a(celestialAngle, partialTicks);
        // The superclass returns null when no sunrise or sunset colours apply, so scaling is
        // skipped then. Otherwise the returned array is scaled in place.
        if (colors != null) {
            colors[0] *= 0.8f;  // Reduce red
            colors[1] *= 0.3f;  // Reduce green
            colors[2] *= 1.2f;  // Increase blue
        }
        return colors;
    }

    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        // Fog and sky colour return the same constant, so neither changes with time of day or
        // partial ticks.
        return DISTORTED_SKY_COLOR;
    }

    @Override
    public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
        return DISTORTED_SKY_COLOR;
    }

    @Override
    public boolean func_76568_b(int x, int z) {
        return true;
    }

    @Override
    public boolean shouldMapSpin(String entity, double x, double z, double rotation) {
        return true;
    }

    @Override
    public boolean func_191066_m() {
        return true;
    }

    public double func_76565_k() {
        return 0.1D;
    }

    /**
     * Forge uses this ratio when converting coordinates between dimensions, so 0.8 scales
     * positions relative to a dimension whose factor is 1.0.
     */
    public double getMovementFactor() {
        return 0.8D;
    }
}
