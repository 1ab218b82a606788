// Stand-in for Minecraft 1.12.2's DataSerializers: plain behaviour for the mod to run; not the real game.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>() {
    };
}
