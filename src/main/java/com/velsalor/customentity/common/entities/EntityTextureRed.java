package com.velsalor.customentity.common.entities;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Hostile mob that wears a full armor set and sword, re-equips itself on the server when a slot is
 * found empty, and stacks blocks under itself to reach a target standing higher.
 */
public class EntityTextureRed extends EntityMob {
    private static final Logger LOGGER = LogManager.getLogger();
    
    private static final double MOVEMENT_SPEED = 0.3D;
    private static final double ATTACK_DAMAGE = 3D;
    private static final double FOLLOW_RANGE = 35D;
    /**
     * Counted down once per living update, so with 20 updates a second this allows at most four
     * placements a second.
     */
    private static final int BUILD_COOLDOWN = 5; // Ticks between block placements
    
    private int buildTimer = 0;
    private boolean equipmentSet = false;
    private int ticksSinceEquipmentCheck = 0;
    /**
     * Counted in living-update ticks, so 100 ticks at 20 per second is about five seconds between
     * checks.
     */
    private static final int EQUIPMENT_CHECK_INTERVAL = 100; // Check equipment every 5 seconds

    public EntityTextureRed(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F); // Standard player size
        
        // Equipment is only assigned on the logical server; setEntityEquipment repeats this check,
        // so this only avoids the log line on the client.
        if (!worldIn.field_72995_K) {
            LOGGER.info("EntityTextureRed created - setting equipment");
            setEntityEquipment();
        }
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(FOLLOW_RANGE);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVEMENT_SPEED);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK_DAMAGE);
        // Base max health of 20 matches a player's.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // The parent call runs first so its difficulty-based setup happens before our fixed gear
        // is applied.
        livingdata = super.func_180482_a(difficulty, livingdata);
        
        // Ensure equipment is set if it hasn't been already
        if (!equipmentSet) {
            setEntityEquipment();
        }
        
        return livingdata;
    }
    
    /**
     * Equip the entity with a full set of armor and a sword
     */
    private void setEntityEquipment() {
        // Equipment is only set on the server side
        if (field_70170_p.field_72995_K) {
            return; // Client will receive this from the server
        }
        
        LOGGER.info("Setting equipment for EntityTextureRed");

        // Set armor pieces and weapon
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y));
        this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z));
        this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151165_aa));
        this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151167_ab));
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
        
        // Prevent dropping equipment
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // A drop chance of 0 for every slot, including the offhand, means nothing the mob
            // wears is dropped on death.
            this.func_184642_a(slot, 0.0F);
        }
        
        this.equipmentSet = true;
        LOGGER.info("Equipment set for EntityTextureRed successfully");
    }
    
    /**
     * Ensures any equipment put into a slot is never dropped
     */
    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        // Slots filled later by other code also get a drop chance of 0; an empty stack leaves the
        // existing chance as it was.
        super.func_184201_a(slotIn, stack);
        
        // After setting equipment, ensure it won't drop on death
        if (!stack.func_190926_b()) {
            this.func_184642_a(slotIn, 0.0F);
        }
    }
    
    /**
     * Write equipment data to NBT when saving
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        
        // Save a flag indicating equipment has been set
        compound.func_74757_a("EquipmentSet", equipmentSet);
        
        // Save specific equipment information for verification
        NBTTagCompound equipmentData = new NBTTagCompound();
        equipmentData.func_74757_a("HasHelmet", !this.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b());
        equipmentData.func_74757_a("HasChestplate", !this.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
        equipmentData.func_74757_a("HasLeggings", !this.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b());
        equipmentData.func_74757_a("HasBoots", !this.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b());
        equipmentData.func_74757_a("HasSword", !this.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b());
        compound.func_74782_a("EquipmentData", equipmentData);
        
        LOGGER.info("Saving EntityTextureRed NBT data with equipment state: " + equipmentSet);
    }
    
    /**
     * Read equipment data from NBT when loading
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        
        // Get the equipment set flag
        this.equipmentSet = compound.func_74767_n("EquipmentSet");
        
        LOGGER.info("Loading EntityTextureRed from NBT, equipment state: " + equipmentSet);
        
        // Check whether any equipment is missing after loading from NBT
        boolean hasAllEquipment = !this.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() &&
                        !this.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() &&
                        !this.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() &&
                        !this.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b() &&
                        !this.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b();
                        
        if (!hasAllEquipment) {
            LOGGER.info("EntityTextureRed is missing equipment, re-equipping");
        }
        
        // If the entity was saved with equipment set but we don't have it, reset the equipment
        if (this.equipmentSet && !hasAllEquipment) {
            setEntityEquipment();
        }
    }

    @Override
    public boolean func_70601_bi() {
        // Only spawns at night, and only on top of a suitable block
        return !this.field_70170_p.func_72935_r() && super.func_70601_bi() &&
                this.field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_185913_b();
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // Targets are chosen only by the target tasks above; the manual pursuit in the living
        // update moves toward the nearest player independently of them.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        
        // Handle cooldowns
        if (buildTimer > 0) buildTimer--;
        
        // Periodically check if equipment is still present (server-side only)
        if (!field_70170_p.field_72995_K) {
            ticksSinceEquipmentCheck++;
            if (ticksSinceEquipmentCheck >= EQUIPMENT_CHECK_INTERVAL) {
                ticksSinceEquipmentCheck = 0;
                verifyEquipment();
            }
        }
        
        // Find nearest player target
        EntityPlayer target = field_70170_p.func_184136_b(this, FOLLOW_RANGE);
        
        if (target != null) {
            // Movement logic
            double dx = target.field_70165_t - field_70165_t;
            double dy = target.field_70163_u - field_70163_u;
            double dz = target.field_70161_v - field_70161_v;
            double horizontalDist = Math.sqrt(dx * dx + dz * dz);
            
            // Block placement logic - builds up towards a target standing higher
            if (dy > 1.5 && horizontalDist < 5 && buildTimer <= 0 && field_70122_E) {
                BlockPos blockPos = func_180425_c();
                // Placing only into an air block at the mob's own position avoids overwriting
                // anything; the 0.5 upward push then lifts the mob onto the new block.
                if (field_70170_p.func_175623_d(blockPos)) {
                    field_70170_p.func_175656_a(blockPos, Blocks.field_150347_e.func_176223_P());
                    field_70181_x = 0.5D; // Add upward momentum when building under self
                    buildTimer = BUILD_COOLDOWN;
                }
            }
            
            // Advanced movement toward target
            if (horizontalDist > 2) {
                field_70159_w += dx / horizontalDist * 0.1;
                field_70179_y += dz / horizontalDist * 0.1;
            }
            
            // Jump if stuck with solid block in front
            if (field_70123_F && field_70122_E) {
                field_70181_x = 0.42D; // Standard jump height in Minecraft
            }
        }
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Add immediate reaction to being hit
        if (source.func_76346_g() instanceof EntityPlayer) {
            // A player who deals damage becomes the attack target at once, before the damage is
            // applied.
            func_70624_b((EntityPlayer)source.func_76346_g());
        }
        return super.func_70097_a(source, amount);
    }
    
    /**
     * Periodically verify that equipment is still present
     */
    private void verifyEquipment() {
        if (this.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() ||
            this.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() ||
            this.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() ||
            this.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b() ||
            this.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b()) {
            
            LOGGER.info("EntityTextureRed periodic check found missing equipment, re-equipping");
            setEntityEquipment();
        }
    }
}
