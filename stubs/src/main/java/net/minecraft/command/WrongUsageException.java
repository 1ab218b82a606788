// Stand-in for Minecraft 1.12.2's WrongUsageException: plain behaviour for the mod to run; not the real game.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
