/*
 * Renders EntityCustom with a player-shaped model and one fixed texture, scaling both the model
 * and its shadow by the entity's getScale value.
 */
package com.velsalor.customentity.client.render;

import com.velsalor.customentity.common.entities.EntityCustom;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderCustomEntity extends RenderLiving<EntityCustom> {
    private static final ResourceLocation TEXTURES = new ResourceLocation("customentity:textures/entity/custom_entity.png");

    public RenderCustomEntity(RenderManager rendermanagerIn) {
        super(rendermanagerIn, new ModelPlayer(0.0F, false), 0.5F);
    }

    @Override
    @Nullable
    protected ResourceLocation func_110775_a(EntityCustom entity) {
        return TEXTURES;
    }

    @Override
    protected void func_77041_b(EntityCustom entity, float partialTickTime) {
        // Apply the scale to match the entity's actual scale
        float scale = entity.getScale();
        // Applied on every call before the superclass step runs, so each entity drawn gets its own
        // scale; for example, 0.5 shrinks the model to half size on all three axes.
        GlStateManager.func_179152_a(scale, scale, scale);
        super.func_77041_b(entity, partialTickTime);
    }

    @Override
    public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Adjust shadow size based on entity scale
        this.field_76989_e = 0.5F * entity.getScale();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
