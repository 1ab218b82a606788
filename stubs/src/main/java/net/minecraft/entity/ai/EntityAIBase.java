// Stand-in for Minecraft 1.12.2's EntityAIBase: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai;

/** The game's AI is not rebuilt: a task only keeps its arguments. */
public abstract class EntityAIBase {
    public final Object[] arguments;

    protected EntityAIBase(Object... arguments) {
        this.arguments = arguments;
    }
}
