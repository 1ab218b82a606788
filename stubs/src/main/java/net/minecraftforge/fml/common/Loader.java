// Stand-in for Forge's Loader (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Finds the mods on the class path (folders only, outside net.minecraft and net.minecraftforge),
 * creates them, fills their instance and proxy fields, subscribes their event handlers and runs
 * their life cycle.
 */
public class Loader {
    public static final String MC_VERSION = "1.12.2";
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final List<Object> MODS = new ArrayList<>();
    private static String activeModId = "minecraft";

    public static String activeModId() {
        return activeModId;
    }

    public static void load(Side side) throws Exception {
        List<Class<?>> classes = scan();
        for (Class<?> cls : classes) {
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod == null) {
                continue;
            }
            // Brackets are stripped and one comma-separated part must equal 1.12.2 exactly, unlike
            // Forge, which reads a version range, so "[1.12,1.13)" is rejected here.
            String accepted = mod.acceptedMinecraftVersions().replaceAll("[\\[\\]()]", "");
            if (!accepted.isEmpty() && !Arrays.asList(accepted.split(",")).contains(MC_VERSION)) {
                throw new IllegalStateException(mod.modid() + " does not accept Minecraft " + MC_VERSION);
            }
            Object instance = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                // Every Mod.Instance field gets this mod's own object with its value ignored,
                // whereas Forge uses a non-empty value to inject another mod's instance.
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, instance);
                } else if (proxy != null) {
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
                }
            }
            MOD_IDS.add(mod.modid());
            MODS.add(instance);
        }
        for (Class<?> cls : classes) {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(cls);
            }
        }
        each(new FMLPreInitializationEvent());
        // The registry events are posted once, for all mods; names without a domain take the first mod's id.
        activeModId = MOD_IDS.isEmpty() ? "minecraft" : MOD_IDS.get(0);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        each(new FMLInitializationEvent());
        each(new FMLPostInitializationEvent());
    }

    public static void serverStarting(MinecraftServer server) throws Exception {
        each(new FMLServerStartingEvent(server));
    }

    private static void each(Object event) throws Exception {
        for (int i = 0; i < MODS.size(); i++) {
            activeModId = MOD_IDS.get(i);
            for (Method method : MODS.get(i).getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(MODS.get(i), event);
                }
            }
        }
        activeModId = "minecraft";
    }

    private static List<Class<?>> scan() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> roots = new ArrayList<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
        if (loader instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                roots.add(new File(url.toURI()).getPath());
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String root : roots) {
            Path dir = new File(root).toPath();
            if (!Files.isDirectory(dir)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = dir.relativize(file).toString().replace(File.separatorChar, '.');
                    if (name.endsWith(".class") && !name.startsWith("net.minecraft") && !name.contains("$")) {
                        Class<?> cls = Class.forName(name.substring(0, name.length() - 6), false, loader);
                        if (!classes.contains(cls)) {
                            classes.add(cls);
                        }
                    }
                }
            }
        }
        return classes;
    }
}
