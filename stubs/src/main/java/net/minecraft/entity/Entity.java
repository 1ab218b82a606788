// Stand-in for Minecraft 1.12.2's Entity: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70128_L;
    public float field_70143_R;
    public int field_70173_aa;
    public int field_71093_bK;
    protected boolean field_70148_d = true;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    private AxisAlignedBB boundingBox;
    private boolean noGravity;
    private final UUID uuid = UUID.randomUUID();

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    /** Called when a synced value changes: set on this side, or received from the other. */
    public void func_184206_a(DataParameter<?> key) {
    }

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public void func_70071_h_() {
        // Only counts ticks here; the game's update also handles fire, water, portals and falling
        // out of the world.
        this.field_70173_aa++;
        this.field_70148_d = false;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** Moves by the offset; a fall into a block to stand on lands on top of it. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        // Only the block at the new feet position is checked here; the game collides the bounding
        // box with every block on the way, axis by axis, with step height.
        double newY = field_70163_u + y;
        BlockPos feet = new BlockPos(field_70165_t + x, newY, field_70161_v + z);
        this.field_70122_E = y <= 0 && field_70170_p.func_180495_p(feet).func_185913_b();
        if (field_70122_E) {
            newY = feet.func_177956_o() + 1;
            this.field_70181_x = 0.0D;
            if (field_70143_R > 0.0F) {
                func_180430_e(field_70143_R, 1.0F);
            }
            this.field_70143_R = 0.0F;
        } else if (y < 0) {
            this.field_70143_R -= y;
        }
        func_70107_b(field_70165_t + x, newY, field_70161_v + z);
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(this);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public boolean func_70090_H() {
        // Always false here, like the lava check below; the game reports whether the entity is in
        // water.
        return false;
    }

    public boolean func_180799_ab() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public boolean func_180427_aV() {
        return false;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    @Override
    public String func_70005_c_() {
        // The class name here; the game gives a custom name if set, else the entity type's
        // translated name.
        return getClass().getSimpleName();
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public Vec3d func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    public boolean func_175149_v() {
        return false;
    }

    public void func_184178_b(EntityPlayerMP player) {
    }

    public void func_184203_c(EntityPlayerMP player) {
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return false;
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }
}
