// Stand-in for Minecraft 1.12.2's VertexFormat: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
