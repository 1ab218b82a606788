// Stand-in for Minecraft 1.12.2's EntityAIWanderAvoidWaterFlying: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWaterFlying extends EntityAIBase {
    public EntityAIWanderAvoidWaterFlying(EntityCreature creature, double speed) {
        super(creature, speed);
    }
}
