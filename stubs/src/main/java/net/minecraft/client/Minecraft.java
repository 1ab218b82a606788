// Stand-in for Minecraft 1.12.2's Minecraft (the client): plain behaviour for the mod to run; not the real game.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GuiIngame field_71456_v = new GuiIngame(this);
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    /** Cleared by shutdown. */
    public volatile boolean field_71425_J = true;
    private final SoundHandler soundHandler = new SoundHandler();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Lets GuiOpenEvent swap the screen, closes the old one, then sizes and initialises the new one. */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        if (field_71462_r != null && field_71462_r != event.getGui()) {
            field_71462_r.func_146281_b();
        }
        // A null screen stays null here, while the real client opens the main menu when no world
        // is loaded and the game-over screen when the player is dead.
        this.field_71462_r = event.getGui();
        if (field_71462_r != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            field_71462_r.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    public void func_71400_g() {
        this.field_71425_J = false;
    }
}
