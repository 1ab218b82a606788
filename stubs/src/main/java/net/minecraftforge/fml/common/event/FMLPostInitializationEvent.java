// Stand-in for Forge's FMLPostInitializationEvent (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
