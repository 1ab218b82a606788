// Stand-in for Minecraft 1.12.2's ICommandSender: plain behaviour for the mod to run; not the real game.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(ITextComponent component);

    boolean func_70003_b(int permissionLevel, String commandName);

    World func_130014_f_();
}
