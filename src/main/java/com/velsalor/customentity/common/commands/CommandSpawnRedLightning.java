/*
 * Spawns an EntityRedLightningBolt either at three coordinates given as arguments or at the
 * sending player's block position. It then sends the sender a success message with each coordinate
 * formatted to two decimals. Tab completion suggests the looked-at block's coordinates, one
 * component per argument position, and requires operator level.
 */
package com.velsalor.customentity.common.commands;

import com.velsalor.customentity.common.entities.EntityRedLightningBolt;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CommandSpawnRedLightning extends CommandBase {

    @Override
    public String func_71517_b() {
        return "spawnredlightning";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.spawnredlightning.usage";
    }

    @Override
    public int func_82362_a() {
        return 2; // Permission level 2 (OP level)
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // A non-player sender must give all three coordinates. This guard means the later cast to
        // EntityPlayer is reached only by players.
        if (!(sender instanceof EntityPlayer) && args.length < 3) {
            throw new WrongUsageException("commands.spawnredlightning.usage");
        }

        World world = sender.func_130014_f_();
        double x, y, z;

        // Only the first three arguments are read and any extras are ignored. A player who gives
        // one or two arguments falls through to the player-position branch.
        if (args.length >= 3) {
            // Parse coordinates from command arguments
            x = func_175765_c(args[0]);
            y = func_175765_c(args[1]);
            z = func_175765_c(args[2]);
        } else {
            // Default to player's position if no coordinates specified
            EntityPlayer player = (EntityPlayer) sender;
            // The block position truncates the player's exact location to whole block coordinates.
            BlockPos pos = player.func_180425_c();
            x = pos.func_177958_n();
            y = pos.func_177956_o();
            z = pos.func_177952_p();
        }

        // Create and spawn lightning
        EntityRedLightningBolt redLightning = new EntityRedLightningBolt(world, x, y, z);
        // A bolt at block position 10, 64, -3 is reported as "10.00", "64.00", "-3.00".
        world.func_72942_c(redLightning);

        // Notify sender
        func_152373_a(sender, this, "commands.spawnredlightning.success", 
            String.format("%.2f", x), 
            String.format("%.2f", y), 
            String.format("%.2f", z)
        );
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // args.length counts the argument currently being typed. After "/spawnredlightning 10 " it
        // is 2, so the looked-at block's y is suggested.
        if (args.length <= 3 && targetPos != null) {
            switch (args.length) {
                case 1:
                    return Collections.singletonList(String.valueOf(targetPos.func_177958_n()));
                case 2:
                    return Collections.singletonList(String.valueOf(targetPos.func_177956_o()));
                case 3:
                    return Collections.singletonList(String.valueOf(targetPos.func_177952_p()));
                default:
                    break;
            }
        }
        // With no target block or more than three arguments, nothing is suggested.
        return Collections.emptyList();
    }
}
