// Stand-in for Minecraft 1.12.2's WorldProvider: plain behaviour for the mod to run; not the real game.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
    protected World field_76579_a;
    protected BiomeProvider field_76578_c;
    protected boolean field_191067_f;

    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        func_76572_b();
    }

    protected void func_76572_b() {
        this.field_76578_c = new BiomeProvider();
    }

    public abstract DimensionType func_186058_p();

    public IChunkGenerator func_186060_c() {
        return new ChunkGeneratorOverworld(field_76579_a, field_76579_a.func_72905_C(), true, field_76579_a.func_72912_H().func_82571_y());
    }

    public boolean func_76567_e() {
        return true;
    }

    public boolean func_76569_d() {
        return true;
    }

    /** The share of the day that has passed, from 0 to 1. */
    public float func_76563_a(long worldTime, float partialTicks) {
        // A straight share of the day here, unlike the game, which shifts it by a quarter and
        // bends it with a cosine.
        return ((worldTime % 24000L) + partialTicks) / 24000.0F;
    }

    /** An orange glow near sunrise and sunset (angles 0 and 0.5, within 0.05), else null. */
    public float[] func_76560_a(float celestialAngle, float partialTicks) {
        float fromEdge = Math.abs((celestialAngle % 0.5F) - 0.25F);
        if (fromEdge < 0.2F) {
            return null;
        }
        return new float[] {1.0F, 0.5F, 0.2F, (fromEdge - 0.2F) * 20.0F};
    }

    /**
     * A fixed colour here, unlike the game, which darkens the fog with the celestial angle.
     */
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3d(0.75, 0.85, 1.0);
    }

    public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
        return new Vec3d(0.5, 0.7, 1.0);
    }

    public boolean func_76568_b(int x, int z) {
        return false;
    }

    public boolean shouldMapSpin(String entity, double x, double z, double rotation) {
        return false;
    }

    public boolean func_191066_m() {
        return field_191067_f;
    }
}
