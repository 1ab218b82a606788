// Stand-in for Minecraft 1.12.2's DefaultVertexFormats: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181706_f = new VertexFormat();
    public static final VertexFormat field_181709_i = new VertexFormat();
}
