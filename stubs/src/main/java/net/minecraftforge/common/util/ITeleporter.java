// Stand-in for Forge's ITeleporter (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public interface ITeleporter {
    void placeEntity(World world, Entity entity, float yaw);
}
