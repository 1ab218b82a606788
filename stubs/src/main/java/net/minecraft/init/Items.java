// Stand-in for Minecraft 1.12.2's Items: plain behaviour for the mod to run; not the real game.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_151028_Y = register("iron_helmet");
    public static final Item field_151030_Z = register("iron_chestplate");
    public static final Item field_151165_aa = register("iron_leggings");
    public static final Item field_151167_ab = register("iron_boots");
    public static final Item field_151040_l = register("iron_sword");

    private static Item register(String name) {
        Item item = new Item().setRegistryName("minecraft:" + name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
