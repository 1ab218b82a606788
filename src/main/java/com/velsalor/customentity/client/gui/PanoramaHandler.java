/*
 * Swaps any main menu screen being opened for a new CustomGuiMainMenu, on the client only, through
 * a Forge event subscription. The second instanceof check leaves a CustomGuiMainMenu untouched, so
 * the replacement is never replaced again. init only logs, and the initialized flag only limits
 * the success message to the first swap.
 */
package com.velsalor.customentity.client.gui;

import com.velsalor.customentity.Main;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "customentity", value = Side.CLIENT)
@SideOnly(Side.CLIENT)
public class PanoramaHandler {
    
    private static boolean initialized = false;
    
    public static void init() {
        Main.LOGGER.info("Initializing custom panorama handler");
    }
    
    @SubscribeEvent
    public static void onGuiOpen(GuiOpenEvent event) {
        if (event.getGui() instanceof GuiMainMenu && !(event.getGui() instanceof CustomGuiMainMenu)) {
            Main.LOGGER.info("Replacing vanilla main menu with custom panorama");
            event.setGui(new CustomGuiMainMenu());
            
            if (!initialized) {
                Main.LOGGER.info("Custom main menu initialized successfully");
                initialized = true;
            }
        }
    }
}
