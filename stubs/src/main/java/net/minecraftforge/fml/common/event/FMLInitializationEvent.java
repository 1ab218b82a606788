// Stand-in for Forge's FMLInitializationEvent (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
