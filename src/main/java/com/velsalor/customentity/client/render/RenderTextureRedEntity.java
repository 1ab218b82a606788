/*
 * Renders EntityTextureRed with a player-shaped model, one fixed texture and a 0.5 shadow, adding
 * armor and held-item layers. Unlike the custom entity renderer, it applies no scaling.
 */
package com.velsalor.customentity.client.render;

import com.velsalor.customentity.common.entities.EntityTextureRed;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;

public class RenderTextureRedEntity extends RenderLiving<EntityTextureRed> {
    private static final ResourceLocation TEXTURES = new ResourceLocation("customentity:textures/entity/texture_red.png");

    public RenderTextureRedEntity(RenderManager rendermanagerIn) {
        super(rendermanagerIn, new ModelPlayer(0.0F, false), 0.5F);
        // Layers are registered in constructor order, armor first and then the held item.
        this.func_177094_a(new LayerBipedArmor(this));
        this.func_177094_a(new LayerHeldItem(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTextureRed entity) {
        return TEXTURES;
    }
}
