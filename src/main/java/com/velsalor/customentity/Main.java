/*
 * Forge entry point for a mod that loads only on Minecraft 1.12.2, wiring its parts in at each
 * loader phase. preInit sets up entities and sounds, subscribes the world, void-fall and red
 * lightning listeners, and registers dimensions. init fetches the glitching hotbar singleton and
 * subscribes it. Server start registers the two commands. Every phase ends by handing the event to
 * the sided proxy, and the two static helpers act only once init has stored the hotbar.
 */
package com.velsalor.customentity;

import com.velsalor.customentity.client.gui.GlitchingHotbar;
import com.velsalor.customentity.commands.HotbarGlitchCommand;
import com.velsalor.customentity.common.WorldDestabilizer;
import com.velsalor.customentity.common.commands.CommandSpawnRedLightning;
import com.velsalor.customentity.common.dimension.DimensionRegistry;
import com.velsalor.customentity.common.handlers.VoidFallHandler;
import com.velsalor.customentity.events.RedLightningSpawnHandler;
import com.velsalor.customentity.init.ModEntities;
import com.velsalor.customentity.init.ModSounds;
import com.velsalor.customentity.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION,
        acceptedMinecraftVersions = "[1.12.2]")
public class Main {
    /**
     * MODID is also the logger name and the resource domain the menu uses to find its textures, so
     * changing it moves every asset path.
     */
    public static final String MODID = "customentity";
    public static final String NAME = "Custom Entity Mod";
    public static final String VERSION = "1.0";

    public static final Logger LOGGER = LogManager.getLogger(Main.MODID);

    /**
     * Forge fills this with the loaded mod object.
     */
    @Mod.Instance(MODID)
    public static Main instance;

    /**
     * These class names are plain strings, so they must match the real proxy classes; Forge
     * injects the one for the running side before preInit.
     */
    @SidedProxy(clientSide = "com.velsalor.customentity.proxy.ClientProxy",
            serverSide = "com.velsalor.customentity.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Stays null until init runs, which is why both static helpers check it first.
     */
    private static GlitchingHotbar glitchingHotbar;
    private static RedLightningSpawnHandler redLightningHandler;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER.info("Starting Custom Entity Mod preInit...");

        // Initialize entities and sounds first
        ModEntities.init();
        ModSounds.init();

        // Register event handlers
        MinecraftForge.EVENT_BUS.register(WorldDestabilizer.class);
        // Passing Class objects subscribes only their static handler methods, while the red
        // lightning handler below is registered as an instance, so its handlers must be instance
        // methods.
        MinecraftForge.EVENT_BUS.register(VoidFallHandler.class);

        // Register Red Lightning handler
        redLightningHandler = new RedLightningSpawnHandler();
        MinecraftForge.EVENT_BUS.register(redLightningHandler);
        LOGGER.info("RedLightningSpawnHandler registered");

        // Register dimensions
        DimensionRegistry.registerDimensions();

        // Let proxy handle client/server specific preInit
        proxy.preInit(event);

        LOGGER.info("Custom Entity Mod preInit completed");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        LOGGER.info("Starting Custom Entity Mod init...");

        // Initialize the glitching hotbar
        glitchingHotbar = GlitchingHotbar.getInstance();
        // The hotbar is subscribed in init, not preInit, so any hotbar events fired before this
        // point never reach it.
        MinecraftForge.EVENT_BUS.register(glitchingHotbar);
        LOGGER.info("Glitching Hotbar initialized");

        // Let proxy handle client/server specific init
        proxy.init(event);

        LOGGER.info("Custom Entity Mod init completed");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        LOGGER.info("Starting Custom Entity Mod postInit...");

        // Let proxy handle client/server specific postInit
        proxy.postInit(event);

        LOGGER.info("Custom Entity Mod postInit completed");
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        LOGGER.info("Registering mod commands...");
        // Register server commands
        event.registerServerCommand(new HotbarGlitchCommand());
        event.registerServerCommand(new CommandSpawnRedLightning());

        // Let proxy handle any other server starting tasks
        proxy.serverStarting(event);

        LOGGER.info("Mod commands registered");
    }

    /**
     * Toggle the hotbar glitch effect
     * @param enabled Whether to enable or disable the effect
     */
    public static void toggleHotbarGlitch(boolean enabled) {
        // Calls made before init has run are dropped silently, with no log message.
        if (glitchingHotbar != null) {
            glitchingHotbar.setEnabled(enabled);
        }
    }

    /**
     * Set the intensity of the hotbar glitch effect
     * @param intensity The glitch intensity
     */
    public static void setHotbarGlitchIntensity(int intensity) {
        // The intensity is passed through unchanged, so any range check happens inside
        // GlitchingHotbar.
        if (glitchingHotbar != null) {
            glitchingHotbar.setGlitchIntensity(intensity);
        }
    }
}
