// Stand-in for Forge's LivingFallEvent (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingFallEvent extends Event {
    private final EntityLivingBase entity;
    private float distance;

    public LivingFallEvent(EntityLivingBase entity, float distance) {
        this.entity = entity;
        this.distance = distance;
    }

    public EntityLivingBase getEntity() {
        return entity;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
