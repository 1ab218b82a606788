// Stand-in for the start of Minecraft 1.12.2 with Forge: the game's part and no more; not the real game.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mods (the client, or with "server" a dedicated server), on the client opens the main
 * menu and prints it, then starts a world with one op player and runs standard input as that
 * player's chat, ticking 20 times a second, until "stop" or the end of input.
 */
public class Main {
    private static final String END = "\u0000end";

    public static void main(String[] args) throws Exception {
        boolean client = !(args.length > 0 && args[0].equals("server"));
        Loader.load(client ? Side.CLIENT : Side.SERVER);
        Minecraft mc = Minecraft.func_71410_x();
        if (client) {
            mc.func_147108_a(new GuiMainMenu());
            System.out.println("Screen: " + mc.field_71462_r.getClass().getSimpleName());
            for (GuiButton button : mc.field_71462_r.field_146292_n) {
                System.out.println("  [" + button.field_146126_j + "]");
            }
            mc.func_147108_a(null);
        }

        MinecraftServer server = new MinecraftServer();
        Loader.serverStarting(server);
        WorldServer world = server.func_71218_a(0);
        EntityPlayerMP player = new EntityPlayerMP(server, world, "Player");
        BlockPos spawn = world.func_175694_M();
        player.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
        server.ops.add(player.func_70005_c_());
        world.func_72838_d(player);
        System.out.println("Player joined the world at " + spawn + "; type /commands, 'stop' to end");

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add(END);
        });
        reader.setDaemon(true);
        reader.start();

        int told = 0;
        int ticks = 0;
        int glitchLayers = 0;
        Boolean glitching = null;
        while (mc.field_71425_J) {
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line != null && (line.equals(END) || line.trim().equals("stop"))) {
                break;
            }
            if (line != null && line.startsWith("/")) {
                server.executeCommand(player, line);
            }
            server.tick();
            if (client) {
                // The HUD draws the hotbar as one textured rectangle; any more are drawn over it.
                GlStateManager.RECORD.clear();
                mc.field_71456_v.func_175180_a(0.0F);
                glitchLayers += GlStateManager.RECORD.stream().filter(call -> call.startsWith("texturedRect")).count() - 1;
                if (++ticks % 20 == 0) {
                    if (glitching == null || glitching != glitchLayers > 0) {
                        glitching = glitchLayers > 0;
                        System.out.println(glitching ? "[HUD] the hotbar glitches: " + glitchLayers + " layers drawn over it in the last second" : "[HUD] the hotbar is drawn plain");
                    }
                    glitchLayers = 0;
                }
            }
            for (; told < player.chat.size(); told++) {
                ITextComponent message = player.chat.get(told);
                System.out.println("[Chat] " + TextFormatting.func_110646_a(message.func_150260_c()));
            }
        }
        System.out.println("Stopped");
    }
}
