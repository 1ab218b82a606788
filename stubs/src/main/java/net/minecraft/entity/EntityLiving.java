// Stand-in for Minecraft 1.12.2's EntityLiving: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Keeps equipment, drop chances and the attack target in plain maps and fields, doing less than
 * the game: AI setup runs on client worlds too, spawning is always allowed, and saves keep only
 * item names.
 */
public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    protected PathNavigate field_70699_by;
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private final Map<EntityEquipmentSlot, Float> dropChances = new EnumMap<>(EntityEquipmentSlot.class);
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
        this.field_70765_h = new EntityMoveHelper(this);
        this.field_70699_by = new PathNavigate(this, world);
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            dropChances.put(slot, 0.085F);
        }
        func_184651_r();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The game then sets this attribute's base to 16; here it keeps its default.
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    protected void func_184651_r() {
    }

    public EntityMoveHelper func_70605_aq() {
        return field_70765_h;
    }

    /** On the server the move helper steers before the move. */
    @Override
    public void func_70636_d() {
        if (!field_70170_p.field_72995_K) {
            field_70765_h.func_75641_c();
        }
        super.func_70636_d();
    }

    @Nullable
    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable EntityLivingBase target) {
        this.attackTarget = target;
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184642_a(EntityEquipmentSlot slot, float chance) {
        dropChances.put(slot, chance);
    }

    public float getDropChance(EntityEquipmentSlot slot) {
        return dropChances.get(slot);
    }

    public boolean func_70601_bi() {
        return true;
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingData) {
        // The game also makes random changes to the mob here; this stub returns the data
        // untouched.
        return livingData;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    /** Saves each equipment slot as its item's name. */
    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        NBTTagCompound slots = new NBTTagCompound();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            slots.func_74778_a(slot.name(), stack.func_190926_b() ? "" : stack.func_77973_b().getRegistryName().toString());
        }
        compound.func_74782_a("Equipment", slots);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        NBTTagCompound slots = compound.func_74775_l("Equipment");
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            String name = slots.func_74779_i(slot.name());
            Item item = name.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
            equipment.put(slot, item == null ? ItemStack.field_190927_a : new ItemStack(item));
        }
    }
}
