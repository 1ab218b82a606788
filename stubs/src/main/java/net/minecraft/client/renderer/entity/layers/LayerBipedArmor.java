// Stand-in for Minecraft 1.12.2's LayerBipedArmor: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/** Records each armour piece worn as "armor item". */
public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
    public LayerBipedArmor(RenderLivingBase<?> renderer) {
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
            ItemStack stack = entity instanceof EntityLiving ? ((EntityLiving) entity).func_184582_a(slot) : ItemStack.field_190927_a;
            if (!stack.func_190926_b()) {
                GlStateManager.record("armor", stack.func_77973_b().getRegistryName());
            }
        }
    }
}
