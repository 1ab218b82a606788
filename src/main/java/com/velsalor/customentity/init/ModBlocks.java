package com.velsalor.customentity.init;

import com.velsalor.customentity.Main;
import com.velsalor.customentity.common.blocks.MissingTextureBlock;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "customentity")
public class ModBlocks {

    /**
     * Built during class initialisation, like the sound events, so the registered block is the
     * same instance that WorldDestabilizer places.
     */
    public static final Block MISSING_TEXTURE_BLOCK = new MissingTextureBlock();

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(MISSING_TEXTURE_BLOCK);
        Main.LOGGER.info("Registered block: " + MISSING_TEXTURE_BLOCK.getRegistryName());
    }

    /**
     * The block's item carries the block's own name, so it shows in the block's creative tab and
     * uses the item model of that name.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(new ItemBlock(MISSING_TEXTURE_BLOCK)
                .setRegistryName(new ResourceLocation(Main.MODID, MissingTextureBlock.REGISTRY_NAME)));
    }
}
