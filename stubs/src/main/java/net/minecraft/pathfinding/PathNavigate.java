// Stand-in for Minecraft 1.12.2's PathNavigate: plain behaviour for the mod to run; not the real game.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** The game's path finding is not rebuilt. */
public class PathNavigate {
    public PathNavigate(EntityLiving entity, World world) {
    }
}
