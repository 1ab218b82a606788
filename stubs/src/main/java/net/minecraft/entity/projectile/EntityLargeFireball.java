// Stand-in for Minecraft 1.12.2's EntityLargeFireball: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Flies straight along its heading at 1 block a tick; explosions are not rebuilt. */
public class EntityLargeFireball extends Entity {
    public final EntityLivingBase field_70235_a;
    public int field_92057_e = 1;
    private final double ax;
    private final double ay;
    private final double az;

    public EntityLargeFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(world);
        this.field_70235_a = shooter;
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.ax = length == 0 ? 0 : accelX / length;
        this.ay = length == 0 ? 0 : accelY / length;
        this.az = length == 0 ? 0 : accelZ / length;
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70107_b(field_70165_t + ax, field_70163_u + ay, field_70161_v + az);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
