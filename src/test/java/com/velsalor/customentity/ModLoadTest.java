/*
 * Checks, after one shared mod load, that loading registers three entities with their ids and
 * spawn egg colours, two sound events, the distorted dimension and exactly two server commands,
 * and that the client's render manager gives each entity its renderer. It also lists every method
 * on the Forge event bus, so a handler that is added, dropped or subscribed twice fails. A third
 * test checks that the missing texture block and its item are registered, named and shipped with
 * their assets. A server is started only where a world is needed.
 */
package com.velsalor.customentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velsalor.customentity.client.render.RenderCustomEntity;
import com.velsalor.customentity.client.render.RenderRedLightningBolt;
import com.velsalor.customentity.client.render.RenderTextureRedEntity;
import com.velsalor.customentity.common.dimension.WorldProviderDistorted;
import com.velsalor.customentity.common.entities.EntityCustom;
import com.velsalor.customentity.common.entities.EntityRedLightningBolt;
import com.velsalor.customentity.common.entities.EntityTextureRed;
import com.velsalor.customentity.init.ModBlocks;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModLoadTest {
    @BeforeClass
    public static void load() throws Exception {
        // TestGame.load loads the mod only on its first call, so this class shares one load with
        // every other test class in the run.
        TestGame.load();
    }

    @Test
    public void loadingRegistersEntitiesSoundsDimensionAndCommands() throws Exception {
        // Entries are looked up by registry name, and each is then checked for its class, numeric
        // id and egg, an array of two RGB colours.
        EntityRegistry.EntityEntry boss = EntityRegistry.ENTRIES.get(new ResourceLocation("customentity:custom_entity"));
        EntityRegistry.EntityEntry mob = EntityRegistry.ENTRIES.get(new ResourceLocation("customentity:texture_red"));
        EntityRegistry.EntityEntry bolt = EntityRegistry.ENTRIES.get(new ResourceLocation("customentity:red_lightning"));
        assertEquals(EntityCustom.class, boss.entityClass);
        assertEquals(1, boss.id);
        assertArrayEquals(new int[] {0xFF0000, 0x00FF00}, boss.egg);
        assertEquals(EntityTextureRed.class, mob.entityClass);
        assertEquals(2, mob.id);
        assertArrayEquals(new int[] {0xFF0000, 0x000000}, mob.egg);
        assertEquals(EntityRedLightningBolt.class, bolt.entityClass);
        assertEquals(3, bolt.id);
        // The bolt is registered with no egg at all, not with an empty one.
        assertNull(bolt.egg);

        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("customentity:entity.customentity.spawn")));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("customentity:music.menu")));

        // Dimension 86 already has the distorted provider type before any server runs; its world
        // exists only once startServer has run.
        assertEquals("distorted", DimensionManager.getProviderType(86).func_186065_b());
        MinecraftServer server = TestGame.startServer();
        WorldServer distorted = server.func_71218_a(86);
        assertTrue(distorted.field_73011_w instanceof WorldProviderDistorted);
        // The names are sorted so the check does not depend on the command map's order, and the
        // list must match exactly.
        assertEquals(Arrays.asList("hotbarglitch", "spawnredlightning"), server.commands.keySet().stream().sorted().collect(Collectors.toList()));

        // A fresh RenderManager shows the renderers the mod bound on the client; the entities are
        // built in the distorted world only so they can be looked up.
        RenderManager renderManager = new RenderManager(Minecraft.func_71410_x().func_110434_K());
        assertTrue(renderManager.func_78713_a(new EntityCustom(distorted)) instanceof RenderCustomEntity);
        assertTrue(renderManager.func_78713_a(new EntityTextureRed(distorted)) instanceof RenderTextureRedEntity);
        assertTrue(renderManager.func_78713_a(new EntityRedLightningBolt(distorted)) instanceof RenderRedLightningBolt);
    }

    @Test
    public void everyEventHandlerIsSubscribedOnce() {
        // Each listener becomes Class.method and the list is sorted, so a handler subscribed twice
        // shows up as a repeated entry and breaks the exact match.
        List<String> handlers = MinecraftForge.EVENT_BUS.getListeners().stream()
                .map(method -> method.getDeclaringClass().getSimpleName() + "." + method.getName())
                .sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(
                "ClientProxy.onFogColor", "ClientProxy.onFogDensity",
                "GlitchingHotbar.onRenderHotbar",
                "ModBlocks.registerBlocks", "ModBlocks.registerItems", "ModSounds.registerSounds",
                "PanoramaHandler.onGuiOpen",
                "RedLightningSpawnHandler.onWorldTick",
                "VoidFallHandler.onLivingFall", "VoidFallHandler.onPlayerTick", "VoidFallHandler.onServerTick",
                "WorldDestabilizer.onWorldTick"), handlers);
    }

    @Test
    public void missingTextureBlockAndItemAreRegisteredWithTheirResources() {
        ResourceLocation name = new ResourceLocation("customentity:missing_texture_block");
        Block block = ForgeRegistries.BLOCKS.getValue(name);
        // assertSame, not equals: the registry must hold the very instance in ModBlocks, so code
        // that places that static field places the registered block.
        assertSame(ModBlocks.MISSING_TEXTURE_BLOCK, block);
        assertSame(CreativeTabs.field_78030_b, block.func_149708_J());
        // The item registered under the same name must wrap that same block instance.
        assertSame(block, ((ItemBlock) ForgeRegistries.ITEMS.getValue(name)).func_179223_d());
        // The translation key is the block's unlocalized name plus ".name", and it must resolve to
        // the display name.
        assertEquals("Missing Texture Block", net.minecraft.util.text.translation.I18n.func_74837_a(block.func_149739_a() + ".name"));
        for (String path : new String[] {"blockstates/missing_texture_block.json", "models/block/missing_texture_block.json",
                "models/item/missing_texture_block.json", "textures/blocks/missing_texture_block.png"}) {
            // Each path is resolved under the mod's asset folder on the test classpath, and the
            // path is the failure message, so a missing file is named.
            assertNotNull(path, getClass().getResource("/assets/customentity/" + path));
        }
    }
}
