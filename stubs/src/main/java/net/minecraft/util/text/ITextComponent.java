// Stand-in for Minecraft 1.12.2's ITextComponent: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();

    Style func_150256_b();
}
