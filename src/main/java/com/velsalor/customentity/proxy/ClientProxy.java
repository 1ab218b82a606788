/*
 * Client-side proxy that runs the shared setup from CommonProxy at each lifecycle stage, adds
 * client-only setup in preInit, and changes the fog while the local player is in the distorted
 * dimension. Each stage calls the parent first, so the common work is done before the client
 * additions.
 */
package com.velsalor.customentity.proxy;

import com.velsalor.customentity.Main;
import com.velsalor.customentity.client.gui.PanoramaHandler;
import com.velsalor.customentity.common.dimension.DimensionRegistry;
import com.velsalor.customentity.init.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent e) {
        super.preInit(e);
        ModEntities.initRenderers();
        PanoramaHandler.init();
        // Registering this instance is what lets the two fog handlers below receive events;
        // without it they never run.
        MinecraftForge.EVENT_BUS.register(this);
        Main.LOGGER.info("ClientProxy preInit completed");
    }

    @Override
    public void init(FMLInitializationEvent e) {
        super.init(e);
        Main.LOGGER.info("ClientProxy init completed");
    }

    @Override
    public void postInit(FMLPostInitializationEvent e) {
        super.postInit(e);
        Main.LOGGER.info("ClientProxy postInit completed");
    }

    // Dense fog while the player is in dimension 86
    @SubscribeEvent
    public void onFogDensity(EntityViewRenderEvent.FogDensity event) {
        // No local player exists until a world is joined, so the null check guards the dimension
        // lookup.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && DimensionRegistry.isInDistortedDimension(player)) {
            event.setDensity(0.15F);
            // Forge applies the density set on this event only when it is cancelled, so both calls
            // are needed.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onFogColor(EntityViewRenderEvent.FogColors event) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && DimensionRegistry.isInDistortedDimension(player)) {
            // Channel values in the 0 to 1 range: dark grey with a slight blue tint, replacing the
            // default fog colour.
            event.setRed(0.1F);
            event.setGreen(0.1F);
            event.setBlue(0.15F);
        }
    }
}
