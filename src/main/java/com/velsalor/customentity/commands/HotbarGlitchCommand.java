/*
 * Handles the /hotbarglitch command: it reads the first argument case-insensitively and either
 * switches the glitch effect on or off or sets its intensity, all through static methods on Main.
 * Each outcome, including bad input, is reported to the sender as coloured chat text rather than
 * thrown as a CommandException, so the command never fails with a usage error.
 */
package com.velsalor.customentity.commands;

import com.velsalor.customentity.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class HotbarGlitchCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "hotbarglitch";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // Returns a translation key; the literal usage line the player actually sees comes from
        // the message sent when no argument is given.
        return "commands.hotbarglitch.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Usage: /hotbarglitch <on|off|intensity> [value]"));
            return;
        }

        // Lower-casing lets "ON", "On" and "on" all reach the same case.
        String subCommand = args[0].toLowerCase();
        
        switch (subCommand) {
            case "on":
                Main.toggleHotbarGlitch(true);
                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Hotbar glitch effect enabled"));
                break;
            case "off":
                Main.toggleHotbarGlitch(false);
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Hotbar glitch effect disabled"));
                break;
            case "intensity":
                // Without a value the method returns before Main is touched, so the current
                // intensity is left unchanged.
                if (args.length < 2) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Please specify an intensity value (0-100)"));
                    return;
                }
                try {
                    int intensity = Integer.parseInt(args[1]);
                    // The range is inclusive: "0" and "100" are accepted, while "101" or "-1" is
                    // rejected before Main is called.
                    if (intensity < 0 || intensity > 100) {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Intensity must be between 0 and 100"));
                        return;
                    }
                    Main.setHotbarGlitchIntensity(intensity);
                    sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Hotbar glitch intensity set to " + intensity));
                } catch (NumberFormatException e) {
                    // Reached for any text that is not a whole number, such as "abc" or "5.5".
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid intensity value. Must be a number between 0 and 100"));
                }
                break;
            default:
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown subcommand. Use 'on', 'off', or 'intensity'"));
        }
    }

    @Override
    public int func_82362_a() {
        return 0; // Permission level 0 means anyone can use it
    }
}
