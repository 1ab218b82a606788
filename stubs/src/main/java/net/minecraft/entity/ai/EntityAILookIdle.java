// Stand-in for Minecraft 1.12.2's EntityAILookIdle: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    public EntityAILookIdle(EntityLiving entity) {
        super(entity);
    }
}
