/*
 * Creates two sound events in the customentity namespace and registers them with Forge when the
 * sound registry event fires. Both fields are built during class initialization, before any
 * registry event, and the static registerSounds handler is picked up through the class-level
 * subscriber annotation. Most of the code only logs the names involved, so registration can be
 * followed in the log.
 */
package com.velsalor.customentity.init;

import com.velsalor.customentity.Main;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "customentity")
public class ModSounds {

    public static final SoundEvent ENTITY_SPAWN = createSoundEvent("entity.customentity.spawn");
    public static final SoundEvent MENU_MUSIC = createSoundEvent("music.menu");

    /**
     * Has no body; calling it still forces class initialization, which builds both sound events.
     */
    public static void init() {
    }

    private static SoundEvent createSoundEvent(String soundName) {
        ResourceLocation location = new ResourceLocation("customentity", soundName);
        // The registry name is the same location as the sound name, so the sound key and the
        // registry key match.
        SoundEvent event = new SoundEvent(location).setRegistryName(location);
        Main.LOGGER.info("Created sound event: " + location);
        Main.LOGGER.info("Sound registry name: " + event.getRegistryName());
        Main.LOGGER.info("Sound name: " + event.func_187503_a());
        return event;
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        Main.LOGGER.info("Registering sounds for customentity");

        // Log before registering each sound
        Main.LOGGER.info("Registering ENTITY_SPAWN sound...");
        // Registers the same static instances the fields expose, so code reading ENTITY_SPAWN or
        // MENU_MUSIC gets the registered object.
        event.getRegistry().register(ENTITY_SPAWN);
        Main.LOGGER.info("ENTITY_SPAWN registered with name: " + ENTITY_SPAWN.getRegistryName());

        Main.LOGGER.info("Registering MENU_MUSIC sound...");
        event.getRegistry().register(MENU_MUSIC);
        Main.LOGGER.info("MENU_MUSIC registered with name: " + MENU_MUSIC.getRegistryName());

        Main.LOGGER.info("Registered sound events for customentity");

        // Log validation information
        validateSoundRegistration();
    }

    /**
     * Only writes log lines and checks nothing; it re-reads names already logged during
     * registration.
     */
    private static void validateSoundRegistration() {
        Main.LOGGER.info("Sound validation - ENTITY_SPAWN registry name: " + ENTITY_SPAWN.getRegistryName());
        Main.LOGGER.info("Sound validation - ENTITY_SPAWN sound name: " + ENTITY_SPAWN.func_187503_a());

        Main.LOGGER.info("Sound validation - MENU_MUSIC registry name: " + MENU_MUSIC.getRegistryName());
        Main.LOGGER.info("Sound validation - MENU_MUSIC sound name: " + MENU_MUSIC.func_187503_a());
    }
}
