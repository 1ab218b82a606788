// Stand-in for Minecraft 1.12.2's ModelPlayer: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBase {
    public ModelPlayer(float modelSize, boolean smallArms) {
    }
}
