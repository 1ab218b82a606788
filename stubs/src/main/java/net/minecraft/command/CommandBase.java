// Stand-in for Minecraft 1.12.2's CommandBase: plain behaviour for the mod to run; not the real game.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return Collections.emptyList();
    }

    public static double func_175765_c(String input) throws NumberInvalidException {
        try {
            double value = Double.parseDouble(input);
            if (!Double.isNaN(value) && !Double.isInfinite(value)) {
                return value;
            }
        } catch (NumberFormatException e) {
            // falls through to the game's message
        }
        throw new NumberInvalidException("commands.generic.num.invalid", input);
    }

    /** Tells the sender the translated message. */
    public static void func_152373_a(ICommandSender sender, ICommand command, String translationKey, Object... args) {
        // Only the sender hears it here; the game hands it to the command listener, which may also
        // tell other ops and log it.
        sender.func_145747_a(new TextComponentTranslation(translationKey, args));
    }
}
