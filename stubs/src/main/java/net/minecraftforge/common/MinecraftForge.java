// Stand-in for Forge's MinecraftForge (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
