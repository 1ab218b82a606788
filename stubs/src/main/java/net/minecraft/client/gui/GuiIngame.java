// Stand-in for Minecraft 1.12.2's GuiIngame, with Forge's overlay events: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The HUD: only the hotbar, between its Pre and Post overlay events. */
public class GuiIngame extends Gui {
    private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
    private final Minecraft mc;

    public GuiIngame(Minecraft mc) {
        this.mc = mc;
    }

    public void func_175180_a(float partialTicks) {
        ScaledResolution resolution = new ScaledResolution(mc);
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(resolution, RenderGameOverlayEvent.ElementType.HOTBAR))) {
            mc.func_110434_K().func_110577_a(WIDGETS);
            func_73729_b(resolution.func_78326_a() / 2 - 91, resolution.func_78328_b() - 22, 0, 0, 182, 22);
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(resolution, RenderGameOverlayEvent.ElementType.HOTBAR));
        }
    }
}
