// Stand-in for Minecraft 1.12.2's EntityAIFindEntityNearestPlayer: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIFindEntityNearestPlayer extends EntityAIBase {
    public EntityAIFindEntityNearestPlayer(EntityLiving entity) {
        super(entity);
    }
}
