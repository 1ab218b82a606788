// Stand-in for Minecraft 1.12.2's EntityLivingBase: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Keeps health, attributes and motion simply: damage here skips armor, cooldowns and death
 * handling, and nothing is saved or read.
 */
public abstract class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
    private float health;
    private float aiMoveSpeed;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        this.health = func_110138_aP();
    }

    @Override
    protected void func_70088_a() {
    }

    protected void func_110147_ax() {
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
    }

    public AbstractAttributeMap func_110140_aT() {
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributeMap.func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** Takes the amount from health, and dies at zero. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70128_L) {
            return false;
        }
        this.health = Math.max(0.0F, health - amount);
        if (health <= 0.0F) {
            func_70106_y();
        }
        return true;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        // The game subtracts 3 and multiplies before rounding up, so at 5.5 blocks and 0.5 it
        // deals 2; here ceil(2.5) × 0.5 gives 1.5.
        float damage = (float) Math.ceil(event.getDistance() - 3.0F) * damageMultiplier;
        if (damage > 0.0F) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
        func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
    }

    /** Moves by the motion, then gravity (unless none) and drag. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        func_191958_b(strafe, vertical, forward, field_70122_E ? aiMoveSpeed * 0.1F : 0.02F);
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (!func_189652_ae()) {
            this.field_70181_x -= 0.08D;
        }
        double drag = field_70122_E ? 0.546D : 0.91D;
        this.field_70159_w *= drag;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= drag;
    }

    /** Adds the input, turned by the yaw, times the factor to the motion. */
    public void func_191958_b(float strafe, float up, float forward, float factor) {
        double yaw = Math.toRadians(field_70177_z);
        // Unlike the game, input longer than 1 is not scaled down to length 1.
        this.field_70159_w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * factor;
        this.field_70181_x += up * factor;
        this.field_70179_y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * factor;
    }

    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    public void func_70659_e(float speed) {
        this.aiMoveSpeed = speed;
        func_191989_p(speed);
    }

    public void func_191989_p(float forward) {
        this.field_191988_bg = forward;
    }

    public java.util.Random func_70681_au() {
        return field_70146_Z;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
