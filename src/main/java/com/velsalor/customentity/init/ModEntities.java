/*
 * Registers three mod entities with Forge and, on the client only, binds a renderer to each of
 * them. init gives the entities consecutive network ids starting at 1 through the post-incremented
 * counter, so the order of the registration calls fixes which id each entity gets, and inserting a
 * call shifts every id after it. initRenderers is a separate client-side step that pairs each of
 * the same three entity classes with its render factory.
 */
package com.velsalor.customentity.init;

import com.velsalor.customentity.Main;
import com.velsalor.customentity.client.render.RenderCustomEntity;
import com.velsalor.customentity.client.render.RenderRedLightningBolt;
import com.velsalor.customentity.client.render.RenderTextureRedEntity;
import com.velsalor.customentity.common.entities.EntityCustom;
import com.velsalor.customentity.common.entities.EntityRedLightningBolt;
import com.velsalor.customentity.common.entities.EntityTextureRed;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModEntities {
    public static void init() {
        int id = 1;

        // Tracking range 64, update interval 3 and velocity updates on; the two trailing colours
        // give this entity a spawn egg, which the lightning registration below leaves out.
        EntityRegistry.registerModEntity(
                new ResourceLocation("customentity", "custom_entity"),
                EntityCustom.class,
                "custom_entity",
                id++,
                Main.instance,
                64,
                3,
                true,
                0xFF0000,
                0x00FF00
        );

        // Same tracking settings as the first entity, with a red and black spawn egg.
        EntityRegistry.registerModEntity(
                new ResourceLocation("customentity", "texture_red"),
                EntityTextureRed.class,
                "texture_red",
                id++,
                Main.instance,
                64,
                3,
                true,
                0xFF0000,
                0x000000
        );

        // Register the lightning bolt entity
        EntityRegistry.registerModEntity(
                new ResourceLocation("customentity", "red_lightning"),
                EntityRedLightningBolt.class,
                "red_lightning",
                id++,
                Main.instance,
                64,
                3,
                false
        );

        getBiomes();
    }

    /**
     * Walks every key in the biome registry, resolves it to its biome, and keeps only those that
     * exist and have a non-empty monster spawn list; an empty registry yields an empty array.
     */
    private static Biome[] getBiomes() {
        return Biome.field_185377_q.func_148742_b().stream()
                .map(Biome.field_185377_q::func_82594_a)
                .filter(biome -> biome != null && !biome.func_76747_a(EnumCreatureType.MONSTER).isEmpty())
                .toArray(Biome[]::new);
    }

    @SideOnly(Side.CLIENT)
    public static void initRenderers() {
        // Each handler is given as a constructor reference, so the renderer is built later by the
        // render manager rather than here.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                RenderCustomEntity::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityTextureRed.class,
                RenderTextureRedEntity::new);

        // Register the lightning bolt renderer
        RenderingRegistry.registerEntityRenderingHandler(EntityRedLightningBolt.class,
                RenderRedLightningBolt::new);
    }
}
