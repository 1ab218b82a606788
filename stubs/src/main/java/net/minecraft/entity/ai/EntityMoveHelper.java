// Stand-in for Minecraft 1.12.2's EntityMoveHelper: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps the wanted position; the game's steering is not rebuilt, so the plain helper only stops. */
public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected Action field_188491_h = Action.WAIT;

    public EntityMoveHelper(EntityLiving entity) {
        this.field_75648_a = entity;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        this.field_188491_h = Action.MOVE_TO;
    }

    public void func_75641_c() {
        field_75648_a.func_191989_p(0.0F);
    }

    /** Turns from the angle toward the target angle by at most the limit, in degrees. */
    protected float func_75639_a(float angle, float targetAngle, float limit) {
        float change = ((targetAngle - angle) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return angle + Math.max(-limit, Math.min(limit, change));
    }

    public enum Action {
        WAIT, MOVE_TO
    }
}
