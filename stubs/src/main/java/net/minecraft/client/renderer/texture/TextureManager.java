// Stand-in for Minecraft 1.12.2's TextureManager: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        GlStateManager.record("bind", texture);
    }
}
