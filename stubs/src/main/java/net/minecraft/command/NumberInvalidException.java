// Stand-in for Minecraft 1.12.2's NumberInvalidException: plain behaviour for the mod to run; not the real game.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String message, Object... objects) {
        super(message, objects);
    }
}
