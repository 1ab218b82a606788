// Stand-in for Minecraft 1.12.2's LayerHeldItem: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/** Records the item held in the main hand as "held item". */
public class LayerHeldItem implements LayerRenderer<EntityLivingBase> {
    public LayerHeldItem(RenderLivingBase<?> renderer) {
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity instanceof EntityLiving ? ((EntityLiving) entity).func_184582_a(EntityEquipmentSlot.MAINHAND) : ItemStack.field_190927_a;
        if (!stack.func_190926_b()) {
            GlStateManager.record("held", stack.func_77973_b().getRegistryName());
        }
    }
}
