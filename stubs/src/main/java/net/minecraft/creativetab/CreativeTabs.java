// Stand-in for Minecraft 1.12.2's CreativeTabs: plain behaviour for the mod to run; not the real game.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
