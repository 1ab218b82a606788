// Stand-in for Minecraft 1.12.2's IAttributeInstance: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double baseValue;

    public IAttributeInstance(IAttribute attribute) {
        this.baseValue = attribute.func_111110_b();
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    public double func_111125_b() {
        return baseValue;
    }

    public double func_111126_e() {
        return baseValue;
    }
}
