/*
 * Renders EntityRedLightningBolt as a jagged red column with no texture. The zigzag comes from a
 * Random seeded by the bolt's UUID, so one bolt keeps its shape from frame to frame. Each segment
 * is two crossed quads, so the bolt shows from every side.
 */
package com.velsalor.customentity.client.render;

import com.velsalor.customentity.common.entities.EntityRedLightningBolt;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderRedLightningBolt extends Render<EntityRedLightningBolt> {
    private static final int SEGMENTS = 8;
    private static final double SEGMENT_HEIGHT = 16.0D;
    private static final double HALF_WIDTH = 0.15D;

    public RenderRedLightningBolt(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_76986_a(EntityRedLightningBolt entity, double x, double y, double z, float entityYaw, float partialTicks) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        Random random = new Random(entity.func_110124_au().getLeastSignificantBits());

        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        // Additive blending, so overlapping quads glow brighter.
        GlStateManager.func_187428_a(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
        );

        // The column starts at the strike point and rises SEGMENTS * 16 blocks, each segment
        // stepping up to a block sideways.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        double bottomX = x;
        double bottomZ = z;
        for (int i = 0; i < SEGMENTS; i++) {
            double topX = x + (random.nextDouble() - 0.5D) * 2.0D;
            double topZ = z + (random.nextDouble() - 0.5D) * 2.0D;
            double bottomY = y + i * SEGMENT_HEIGHT;
            double topY = bottomY + SEGMENT_HEIGHT;
            addQuad(bufferbuilder, bottomX - HALF_WIDTH, bottomZ, bottomX + HALF_WIDTH, bottomZ, bottomY, topX - HALF_WIDTH, topZ, topX + HALF_WIDTH, topZ, topY);
            addQuad(bufferbuilder, bottomX, bottomZ - HALF_WIDTH, bottomX, bottomZ + HALF_WIDTH, bottomY, topX, topZ - HALF_WIDTH, topX, topZ + HALF_WIDTH, topY);
            bottomX = topX;
            bottomZ = topZ;
        }
        tessellator.func_78381_a();

        GlStateManager.func_179084_k();
        GlStateManager.func_179098_w();
    }

    private static void addQuad(BufferBuilder bufferbuilder, double x1, double z1, double x2, double z2, double bottomY,
                                double x3, double z3, double x4, double z4, double topY) {
        // Full red, a little green and blue for a hot core, at 0.8 alpha.
        bufferbuilder.func_181662_b(x1, bottomY, z1).func_181669_b(255, 40, 40, 204).func_181675_d();
        bufferbuilder.func_181662_b(x2, bottomY, z2).func_181669_b(255, 40, 40, 204).func_181675_d();
        bufferbuilder.func_181662_b(x4, topY, z4).func_181669_b(255, 40, 40, 204).func_181675_d();
        bufferbuilder.func_181662_b(x3, topY, z3).func_181669_b(255, 40, 40, 204).func_181675_d();
    }

    @Override
    @Nullable
    protected ResourceLocation func_110775_a(EntityRedLightningBolt entity) {
        // The bolt is drawn from plain coloured quads, so it has no texture.
        return null;
    }
}
