// Stand-in for Minecraft 1.12.2's MinecraftServer: plain behaviour for the mod to run; not the real game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Holds the worlds by dimension, the commands and the op names; as a command sender it is the console. */
public class MinecraftServer implements ICommandSender {
    public final Map<String, ICommand> commands = new LinkedHashMap<>();
    public final Set<String> ops = new HashSet<>();
    /** What the console was told. */
    public final List<ITextComponent> console = new ArrayList<>();
    private final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
    private int tickCounter;

    public MinecraftServer() {
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
    }

    /** The world of a dimension, created on first use. */
    public WorldServer func_71218_a(int dimension) {
        return worlds.computeIfAbsent(dimension, id -> new WorldServer(this, id));
    }

    public int func_71259_af() {
        return tickCounter;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (WorldServer world : new ArrayList<>(worlds.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
            world.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        tickCounter++;
    }

    /** Runs "/name args" for the sender; what goes wrong is told to the sender in red. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").trim().split(" +");
        ICommand command = commands.get(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        // Only command exceptions are caught here; any other exception reaches the caller, unlike
        // the game's command handler, which reports it to the sender as
        // commands.generic.exception.
        try {
            if (command == null) {
                throw new CommandException("commands.generic.notFound");
            }
            if (!command.func_184882_a(this, sender)) {
                throw new CommandException("commands.generic.permission");
            }
            command.func_184881_a(this, sender, args);
        } catch (WrongUsageException e) {
            sender.func_145747_a(red(new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.getErrorObjects()))));
        } catch (CommandException e) {
            sender.func_145747_a(red(new TextComponentTranslation(e.getMessage(), e.getErrorObjects())));
        }
    }

    private static ITextComponent red(ITextComponent component) {
        component.func_150256_b().func_150238_a(TextFormatting.RED);
        return component;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    /**
     * Keeps each message in console, unlike the game's server, which writes the unformatted text
     * to its log.
     */
    @Override
    public void func_145747_a(ITextComponent component) {
        console.add(component);
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return true;
    }

    @Override
    public World func_130014_f_() {
        return func_71218_a(0);
    }
}
