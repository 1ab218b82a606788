// Stand-in for Minecraft 1.12.2's ModelBase: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.model;

public class ModelBase {
}
