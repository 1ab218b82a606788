// Stand-in for Minecraft 1.12.2's Item: plain behaviour for the mod to run; not the real game.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
}
