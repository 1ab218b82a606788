// Stand-in for Minecraft 1.12.2's ISound: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();
}
