/*
 * A lightning bolt that, when built with coordinates on the server, adds an EntityTextureRed at
 * that point and bursts of redstone and flame particles. Each server tick then counts down a flash
 * state and re-arms it a random 1 to 3 times, with more redstone particles, before the bolt
 * removes itself. No NBT is read or written, and no data is registered.
 */
package com.velsalor.customentity.common.entities;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityRedLightningBolt extends EntityLightningBolt {
    /**
     * Starts at 2; the world event is sent only on the tick when it is still 2.
     */
    private int lightningState;
    /**
     * Number of re-arms left, rolled as 1 to 3.
     */
    private int boltLivingTime;
    private final int boltLifespan = 10;
    /**
     * Both constructors set this to false; when it is true, the re-arm particles are skipped.
     */
    private boolean effectOnly;

    public EntityRedLightningBolt(World worldIn) {
        super(worldIn, 0.0D, 0.0D, 0.0D, true);
        this.lightningState = 2;
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.effectOnly = false;
    }

    public EntityRedLightningBolt(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z, true);
        this.lightningState = 2;
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.effectOnly = false;

        BlockPos pos = new BlockPos(x, y, z);

        // Red lightning visual effects
        if (!worldIn.field_72995_K) {
            // Create a dummy entity to position the effects
            EntityTextureRed textureRed = new EntityTextureRed(worldIn);
            textureRed.func_70107_b(x, y, z);
            worldIn.func_72838_d(textureRed);
            
            // Spawn red particles
            if (worldIn instanceof WorldServer) {
                WorldServer worldServer = (WorldServer)worldIn;
                
                // Spawn red lightning particles
                for (int i = 0; i < 3; i++) {
                    worldServer.func_175739_a(
                        EnumParticleTypes.REDSTONE,  // Red redstone particles
                        x, y + i, z,                 // Position
                        100,                         // Count
                        1.0, 2.0, 1.0,               // Spread
                        0.2,                         // Speed
                        new int[0]
                    );
                }
                
                // Add some flame particles
                worldServer.func_175739_a(
                    EnumParticleTypes.FLAME,
                    x, y, z,
                    50,
                    0.5, 0.5, 0.5,
                    0.1,
                    new int[0]
                );
            }
        }
    }

    @Override
    public void func_70071_h_() {
        if (!field_70170_p.field_72995_K) {
            if (this.lightningState == 2) {
                this.field_70170_p.func_180498_a(null, 1009,
                    new BlockPos((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v), 0);
            }

            // The state drops every tick. Once it is below zero, the bolt is removed if no re-arms
            // are left; otherwise it re-arms to 1 as soon as the state falls below minus a fresh
            // roll of 0 to 9.
            --this.lightningState;

            if (this.lightningState < 0) {
                if (this.boltLivingTime == 0) {
                    this.func_70106_y();
                } else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
                    --this.boltLivingTime;
                    this.lightningState = 1;
                    
                    // Spawn particles during the "living" phase
                    if (!effectOnly && field_70170_p instanceof WorldServer) {
                        WorldServer worldServer = (WorldServer)field_70170_p;
                        worldServer.func_175739_a(
                            EnumParticleTypes.REDSTONE,
                            field_70165_t, field_70163_u, field_70161_v,
                            50,
                            0.5, 1.0, 0.5,
                            0.1,
                            new int[0]
                        );
                    }
                }
            }
        }
    }

    @Override
    public boolean func_180427_aV() {
        return true;
    }

    /**
     * These empty overrides register no data and keep nothing across saves.
     */
    @Override
    protected void func_70088_a() {}

    @Override
    protected void func_70037_a(NBTTagCompound compound) {}

    @Override
    protected void func_70014_b(NBTTagCompound compound) {}
}
