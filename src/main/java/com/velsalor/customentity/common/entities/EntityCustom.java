/*
 * A flying boss mob that alternates between melee, a fireball phase and a growth phase. Every
 * third hit taken outside the fireball phase starts that phase: the mob climbs to 50 blocks above
 * its target and fires a large fireball every 20 ticks for 600 ticks. It then flies down to two
 * blocks above the target and enters a 400-tick growth phase at double size with 1.5 times the
 * field_111264_e base value. func_70097_a counts the hits, the per-tick func_70636_d runs the
 * timers, and setGrowthPhase and setScale change size and damage. The scale is a synced data
 * parameter, so clients resize the box and draw particles from it, while the nested FlyHelper
 * steers toward the target.
 */
package com.velsalor.customentity.common.entities;

import com.velsalor.customentity.init.ModSounds;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFindEntityNearestPlayer;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLLog;

public class EntityCustom extends EntityMob {
    /**
     * Title, colour and overlay are fixed here; visibility and progress are refreshed on the
     * server every tick in func_70636_d.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(
            new TextComponentString("Err873"),
            BossInfo.Color.RED,
            BossInfo.Overlay.PROGRESS);
    
    // Boss fight phase management
    private int hitsTaken = 0;
    /**
     * Set by the third counted hit and cleared only when the descent ends; while it is set, hits
     * are not counted.
     */
    private boolean isInFireballPhase = false;
    /**
     * Guards setGrowthPhase so that a second start while already growing does nothing and damage
     * is multiplied only once.
     */
    private boolean isInGrowthPhase = false;
    /**
     * Counts down only in the hovering branch and is never reset when a phase ends, so a leftover
     * value carries into the next fireball phase.
     */
    private int fireballCooldown = 0;
    /**
     * Added to the target's Y each hovering tick, and to the mob's own Y when the phase starts.
     */
    private static final int FIREBALL_PHASE_HEIGHT = 50; // Height to hover at
    private static final int HITS_BEFORE_PHASE = 3; // Number of hits before fireball phase
    private static final int FIREBALL_PHASE_DURATION = 600; // 30 seconds
    private static final float GROWTH_SCALE = 2.0F; // Double size
    private static final int GROWTH_PHASE_DURATION = 400; // 20 seconds of growth
    /**
     * Decremented only while hovering; reaching zero starts the descent, not the end of the phase.
     */
    private int fireballPhaseTimer = 0;
    private int growthPhaseTimer = 0;
    /**
     * Hover point while climbing, re-aimed at the target each tick; at the start of the descent it
     * becomes the landing point instead.
     */
    private Vec3d fireballPhasePosition = null;
    /**
     * Second stage of the fireball phase; it ends once the mob is within 3 blocks of
     * fireballPhasePosition.
     */
    private boolean returningToNormal = false;

    // Synced scale so the renderer knows how big to draw the entity
    private static final DataParameter<Float> SCALE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);

    /**
     * The 0.6 by 1.8 box set here is the base size that setScale multiplies.
     */
    public EntityCustom(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F); // Normal humanoid size
        this.func_189654_d(true); // Float in air
        // Replaces the default move helper, so movement goals steer through FlyHelper.
        this.field_70765_h = new FlyHelper(this);
        this.field_70699_by = new PathNavigateFlying(this, worldIn);
    }
    
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers SCALE after the parent's own registrations; getScale and setScale depend on
        // this entry existing.
        this.field_70180_af.func_187214_a(SCALE, 1.0F);
    }
    
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // The game runs this once when the boss is spawned, so the spawn sound plays here.
        this.forcePlaySpawnSound();
        return super.func_180482_a(difficulty, livingdata);
    }
    
    /**
     * Get the current scale of the entity
     * @return Current scale
     */
    public float getScale() {
        // On a client this holds the last value the server wrote through setScale.
        return this.field_70180_af.func_187225_a(SCALE);
    }
    
    /**
     * Set the scale of the entity
     * @param scale New scale value
     */
    private void setScale(float scale) {
        // Writing the parameter is what carries the new scale to clients, where func_184206_a
        // resizes the box.
        this.field_70180_af.func_187227_b(SCALE, scale);
        
        // Update entity size based on scale
        float width = 0.6F * scale;
        float height = 1.8F * scale;
        this.updateSize(width, height);
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        super.func_184206_a(key);
        // Clients get the scale through the data manager, so they resize the box here.
        if (SCALE.equals(key) && this.field_70170_p.field_72995_K) {
            this.updateSize(0.6F * this.getScale(), 1.8F * this.getScale());
        }
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers get higher priority, so melee is tried before wandering, watching and idle
        // looking.
        this.field_70714_bg.func_75776_a(0, new EntityAIAttackMelee(this, 2.5D, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWaterFlying(this, 2.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        // Targeting also uses priorities: nearest player first, then whoever hurt the mob, then
        // the nearest-player finder.
        this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAIFindEntityNearestPlayer(this));
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // No fall damage
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        // Three cases, checked in order: water, then lava, then open air. In water the input is
        // applied at 0.02 and all motion is damped to 0.8 of itself each tick.
        if (this.func_70090_H()) {
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.800000011920929D;
            this.field_70181_x *= 0.800000011920929D;
            this.field_70179_y *= 0.800000011920929D;
        } else if (this.func_180799_ab()) {
            // In lava, motion is halved every tick.
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
        } else {
            // Custom flying behavior with momentum
            float horizontalDrag = 0.91F;
            float moveSpeed = 0.1F;
            this.func_191958_b(strafe, vertical, forward, moveSpeed);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= horizontalDrag;
            this.field_70181_x *= 0.9D; // Vertical inertia
            this.field_70179_y *= horizontalDrag;
            
            // Add subtle floating motion when idle
            if (!this.field_70122_E && this.field_70146_Z.nextInt(30) == 0) {
                this.field_70181_x = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
            }
        }
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }
    
    // When damaged during normal attack or when we're in fireball phase
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The parent runs first so that only hits it reports as applied are counted; a refused hit
        // leaves the counter alone.
        boolean wasHurt = super.func_70097_a(source, amount);
        
        // Hits during the fireball phase, including the descent, are ignored.
        if (wasHurt && !this.isInFireballPhase) {
            this.hitsTaken++;
            // Example: the third accepted hit makes hitsTaken 3, which meets the limit of 3. The
            // counter is reset only when the phase ends.
            if (this.hitsTaken >= HITS_BEFORE_PHASE) {
                this.isInFireballPhase = true;
                // The first hover point is 50 above the mob itself; the hovering branch replaces
                // it with a point above the target on the next tick if there is a target.
                this.fireballPhasePosition = new Vec3d(this.field_70165_t, this.field_70163_u + FIREBALL_PHASE_HEIGHT, this.field_70161_v);
                this.field_70181_x = 1.0; // Initial upward boost
                this.fireballPhaseTimer = FIREBALL_PHASE_DURATION;
                // Clears any leftover descent flag so the new phase starts by hovering.
                this.returningToNormal = false;
            }
        }
        
        return wasHurt;
    }
    
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        
        // Create growth particles during growth phase, which the client knows from the synced scale
        if (this.field_70170_p.field_72995_K && this.getScale() > 1.0F && this.field_70173_aa % 5 == 0) {
            for (int i = 0; i < 10; i++) {
                double offsetX = (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
                double offsetY = this.field_70146_Z.nextDouble() * this.field_70131_O;
                double offsetZ = (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
                
                this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, 
                    this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ, 
                    1.0D, 0.0D, 0.0D); // Red particles
            }
        }
        
        // Update boss bar
        if (!this.field_70170_p.field_72995_K) {
            // The bar stays visible while the mob is alive. Progress is health over maximum
            // health: 250 of 500 gives 0.5.
            this.bossInfo.func_186758_d(this.func_70089_S());
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
        
        // If in fireball phase, handle flying upwards and shooting
        EntityLivingBase target = this.func_70638_az();
        
        // Movement in this block runs on both sides; only firing is limited to the server. The
        // growth timer runs only when no fireball phase is active, because of the else-if.
        if (this.isInFireballPhase) {
            if (!this.returningToNormal) {
                this.fireballPhaseTimer--;
                
                // After 600 hovering ticks the mob switches to the descent.
                if (this.fireballPhaseTimer <= 0) {
                    // Start descent and return to normal
                    this.returningToNormal = true;
                    
                    // Find a target to return to
                    if (target != null) {
                        // The landing point is two blocks above the target's feet.
                        this.fireballPhasePosition = new Vec3d(target.field_70165_t, target.field_70163_u + 2, target.field_70161_v);
                    }
                }
            }
            
            // Descending phase
            if (this.returningToNormal) {
                if (this.fireballPhasePosition != null) {
                    double distanceToTarget = Math.sqrt(
                        Math.pow(this.field_70165_t - this.fireballPhasePosition.field_72450_a, 2) + 
                        Math.pow(this.field_70163_u - this.fireballPhasePosition.field_72448_b, 2) + 
                        Math.pow(this.field_70161_v - this.fireballPhasePosition.field_72449_c, 2)
                    );
                    
                    // Velocity is set each tick to a tenth of the remaining offset: 40 blocks
                    // above the point gives -4.0 in Y, and the speed shrinks as the mob closes in.
                    if (distanceToTarget > 3) {
                        // Still descending
                        this.field_70159_w = (this.fireballPhasePosition.field_72450_a - this.field_70165_t) * 0.1;
                        this.field_70181_x = (this.fireballPhasePosition.field_72448_b - this.field_70163_u) * 0.1;
                        this.field_70179_y = (this.fireballPhasePosition.field_72449_c - this.field_70161_v) * 0.1;
                    } else {
                        // Reached ground level, end fireball phase
                        this.isInFireballPhase = false;
                        this.returningToNormal = false;
                        this.hitsTaken = 0;
                        
                        // Start growth phase after fireball phase completes
                        this.setGrowthPhase(true);
                    }
                } else {
                    // Failsafe - if no target position, just end the phase
                    this.isInFireballPhase = false;
                    this.returningToNormal = false;
                    this.hitsTaken = 0;
                    
                    // Start growth phase after fireball phase completes
                    this.setGrowthPhase(true);
                }
            } else {
                // Hovering phase - stay high above the target
                if (target != null && this.fireballPhasePosition != null) {
                    this.fireballPhasePosition = new Vec3d(
                        target.field_70165_t, 
                        target.field_70163_u + FIREBALL_PHASE_HEIGHT, // Keep high up
                        target.field_70161_v
                    );
                }
                
                // Calculate direction to target position
                if (this.fireballPhasePosition != null) {
                    // Only the vertical gap is measured here; the horizontal approach below always
                    // runs.
                    double distanceToTarget = Math.abs(this.field_70163_u - this.fireballPhasePosition.field_72448_b);
                    
                    // Move vertically toward the hover height
                    if (distanceToTarget > 1.0) {
                        // Speed is a tenth of the gap, capped at 1.0: a gap of 50 gives 1.0, and a
                        // gap of 5 gives 0.5 up or down. Within 1 block, vertical motion is
                        // zeroed.
                        double verticalSpeed = Math.min(1.0, distanceToTarget * 0.1);
                        this.field_70181_x = (this.field_70163_u < this.fireballPhasePosition.field_72448_b) ? verticalSpeed : -verticalSpeed;
                    } else {
                        // At fireball height, stop vertical movement
                        this.field_70181_x = 0;
                    }
                    
                    // Adjust horizontal position to center over target
                    this.field_70159_w = (this.fireballPhasePosition.field_72450_a - this.field_70165_t) * 0.1;
                    this.field_70179_y = (this.fireballPhasePosition.field_72449_c - this.field_70161_v) * 0.1;
                }
                
                // Shoot fireballs at player - one at a time
                if (this.fireballCooldown > 0) {
                    this.fireballCooldown--;
                } else if (!this.field_70170_p.field_72995_K && target != null) {
                    // Aim at the target
                    double deltaX = target.field_70165_t - this.field_70165_t;
                    double deltaY = (target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0F) - (this.field_70163_u + this.field_70131_O / 2.0F);
                    double deltaZ = target.field_70161_v - this.field_70161_v;
                    
                    EntityLargeFireball fireball = new EntityLargeFireball(this.field_70170_p, this, deltaX, deltaY, deltaZ);
                    fireball.field_92057_e = 1;
                    
                    // Position it directly in front of entity
                    double spawnDistance = 4.0;
                    Vec3d lookVec = this.func_70676_i(1.0F);
                    fireball.field_70165_t = this.field_70165_t + lookVec.field_72450_a * spawnDistance;
                    fireball.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5;
                    fireball.field_70161_v = this.field_70161_v + lookVec.field_72449_c * spawnDistance;
                    
                    this.field_70170_p.func_72838_d(fireball);
                    
                    // Cooldown between shots
                    this.fireballCooldown = 20;
                }
            }
        } else if (this.isInGrowthPhase) {
            // Track growth phase timer
            this.growthPhaseTimer--;
            if (this.growthPhaseTimer <= 0) {
                // End growth phase
                this.setGrowthPhase(false);
            }
        }
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The field_111264_e base of 5.0 set here is the value that setGrowthPhase multiplies and
        // later restores to.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D); // Fast
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D); // Long detection range
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
        // field_193334_e is registered before its value is set; FlyHelper multiplies its value
        // (3.0) into the flight speed.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(3.0D); // Set flying speed for custom flight
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // The growth phase is not saved, so a boss loaded from a save is back to normal damage.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Always returns the same fixed text as the boss bar title.
        return new TextComponentString("Err873");
    }

    @Override
    public float func_70047_e() {
        // Follows the current height: about 1.53 at normal size and 3.06 when grown.
        return this.field_70131_O * 0.85F;
    }
    
    @Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        // Players added here see the boss bar; func_184203_c removes them again.
        this.bossInfo.func_186760_a(player);
    }
    
    @Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    
    @Override
    protected boolean func_70692_ba() {
        return false;
    }
    
    @Override
    public void func_70106_y() {
        // Hides the bar on the server before the parent call runs.
        if (!this.field_70170_p.field_72995_K) {
            this.bossInfo.func_186758_d(false);
        }
        super.func_70106_y();
    }

    /**
     * Move helper that turns and speeds the mob toward its destination, which becomes a point near
     * the target whenever there is one.
     */
    private static class FlyHelper extends EntityMoveHelper {
        private final EntityCustom parentEntity;
        /**
         * Steering is recomputed only when this reaches zero or less, then it waits 1 to 3 ticks.
         */
        private int courseChangeCooldown;

        public FlyHelper(EntityCustom entity) {
            super(entity);
            this.parentEntity = entity;
        }
        
        @Override
        public void func_75641_c() {
            // For any action other than MOVE_TO, the speed is set to zero.
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                // Skip while hovering in the fireball phase
                if (parentEntity.isInFireballPhase && !parentEntity.returningToNormal && parentEntity.fireballPhasePosition != null) {
                    return;
                }
                
                // Follow target if we have one
                EntityLivingBase target = parentEntity.func_70638_az();
                // A target replaces the requested destination with a point one block above its
                // feet.
                if (target != null) {
                    this.field_75646_b = target.field_70165_t;
                    this.field_75647_c = target.field_70163_u + 1.0;
                    this.field_75644_d = target.field_70161_v;
                }
                
                // The check uses the value before the decrement. Example: at 0 the counter drops
                // to -1 and a roll of 2 makes it 1; the next tick skips and leaves 0; the tick
                // after that recomputes.
                if (this.courseChangeCooldown-- <= 0) {
                    this.courseChangeCooldown += parentEntity.func_70681_au().nextInt(3) + 1;
                    
                    double deltaX = this.field_75646_b - parentEntity.field_70165_t;
                    double deltaY = this.field_75647_c - parentEntity.field_70163_u;
                    double deltaZ = this.field_75644_d - parentEntity.field_70161_v;
                    double distanceSquared = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
                    
                    // Within a squared distance of 1e-7 the mob stops, and no turning is done.
                    if (distanceSquared < 1.0E-7D) {
                        this.field_75648_a.func_191989_p(0.0F);
                        return;
                    }
                    
                    // atan2 of Z and X in degrees, minus 90, gives the heading; yaw turns by at
                    // most 30 degrees per recompute.
                    float targetYaw = (float)(MathHelper.func_181159_b(deltaZ, deltaX) * (180D / Math.PI)) - 90.0F;
                    parentEntity.field_70177_z = this.func_75639_a(parentEntity.field_70177_z, targetYaw, 30.0F);
                    
                    // Set the flying speed
                    float speed = (float)(this.field_75645_e * parentEntity.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
                    
                    // Increase speed when in growth phase
                    if (parentEntity.isInGrowthPhase) {
                        speed *= 1.5F;
                    }
                    
                    parentEntity.func_70659_e(speed);
                    
                    // Create more visible flying motion
                    double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
                    // Pitch is the negated elevation angle toward the destination, also limited to
                    // 30 degrees per step.
                    float targetPitch = (float)(-(MathHelper.func_181159_b(deltaY, horizontalDistance) * (180D / Math.PI)));
                    parentEntity.field_70125_A = this.func_75639_a(parentEntity.field_70125_A, targetPitch, 30.0F);
                    
                    // Add some vertical movement pattern to make it more visibly flying
                    if (deltaY > 0.0D && horizontalDistance < 10) {
                        parentEntity.field_70181_x += 0.3D;
                    } else if (deltaY < 0.0D && horizontalDistance < 10) {
                        parentEntity.field_70181_x -= 0.3D;
                    }
                }
            } else {
                parentEntity.func_70659_e(0.0F);
            }
        }
    }
    
    private void updateSize(float width, float height) {
        float oldWidth = this.field_70130_N;
        float oldHeight = this.field_70131_O;
        
        this.field_70130_N = width;
        this.field_70131_O = height;
        
        // The current position is re-applied right after the new dimensions are stored, so this
        // step must follow the two assignments.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        
        // Only when the box widens on the server is the mob shifted by half the increase toward
        // negative X and Z: going from 0.6 to 1.2 moves it by -0.3 on both axes.
        if (this.field_70130_N > oldWidth && !this.field_70148_d && !this.field_70170_p.field_72995_K) {
            this.func_70091_d(MoverType.SELF, (oldWidth - this.field_70130_N) / 2.0D, 0.0D, (oldWidth - this.field_70130_N) / 2.0D);
        }
    }
    
    /**
     * Set the growth phase for the entity
     * @param growing True if entity should grow, false if it should return to normal
     */
    private void setGrowthPhase(boolean growing) {
        // Acts only on a change of state; repeated calls with the same flag do nothing.
        if (growing && !this.isInGrowthPhase) {
            // Start growing
            this.isInGrowthPhase = true;
            this.growthPhaseTimer = GROWTH_PHASE_DURATION;
            this.setScale(GROWTH_SCALE);
            
            // Buff attack damage when growing
            double baseDamage = this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(baseDamage * 1.5);
            
            if (!this.field_70170_p.field_72995_K) {
                // Announce power increase
                for (EntityPlayer player : this.field_70170_p.func_72872_a(EntityPlayer.class, 
                        this.func_174813_aQ().func_72314_b(50.0D, 50.0D, 50.0D))) {
                    player.func_145747_a(new TextComponentString("Err873 is growing in power!"));
                }
                
                // Spawn growth particles
                for (int i = 0; i < 20; i++) {
                    ((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, 
                        this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                        this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                        this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                        1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }
        } else if (!growing && this.isInGrowthPhase) {
            // Stop growing
            this.isInGrowthPhase = false;
            // Shrinking back to 1.0 does not shift the position, because updateSize moves the mob
            // only when it widens.
            this.setScale(1.0F);
            
            // Restore original attack damage
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
        }
    }

    /**
     * Force play the spawn sound at the entity's location
     */
    public void forcePlaySpawnSound() {
        // Server only. The sound plays at the mob twice, at pitch 0.8 and then at 1.0, and once
        // more at the nearest player if there is one.
        if (!this.field_70170_p.field_72995_K) {
            // Server-side sound playing
            double x = this.field_70165_t;
            double y = this.field_70163_u;
            double z = this.field_70161_v;
            
            // Log the attempt to play the sound
            FMLLog.info("[EntityCustom:forcePlaySpawnSound]: Attempting to play spawn sound at position: %f, %f, %f", x, y, z);
            FMLLog.info("[EntityCustom:forcePlaySpawnSound]: Sound name: %s", ModSounds.ENTITY_SPAWN.func_187503_a());
            
            // Use world.playSound with explicit sound and high volume for maximum distance
            this.field_70170_p.func_184148_a(null, x, y, z, ModSounds.ENTITY_SPAWN, SoundCategory.HOSTILE, 64.0F, 0.8F);
            
            // Play again at normal pitch
            this.field_70170_p.func_184148_a(null, x, y, z, ModSounds.ENTITY_SPAWN, SoundCategory.HOSTILE, 64.0F, 1.0F);
            
            // Log that we tried to play the sound
            FMLLog.info("[EntityCustom:forcePlaySpawnSound]: Spawn sound played with volume 64.0");
            // The logged range is a fixed number, not computed from the volume.
            FMLLog.info("[EntityCustom:forcePlaySpawnSound]: Distance calculation: Audible up to %f blocks away", 
                1024.0F);
            
            // Also play at the nearest player
            EntityPlayer player = this.field_70170_p.func_72890_a(this, 100.0D);
            if (player != null) {
                this.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.ENTITY_SPAWN, 
                                     SoundCategory.HOSTILE, 64.0F, 1.0F);
                
                // Log that we also tried to play near the player
                FMLLog.info("[EntityCustom:forcePlaySpawnSound]: Also played sound at nearest player position: %f, %f, %f", 
                                       player.field_70165_t, player.field_70163_u, player.field_70161_v);
            }
        }
    }
}
