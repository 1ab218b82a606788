// Stand-in for Minecraft 1.12.2's IChunkGenerator: plain behaviour for the mod to run; not the real game.
package net.minecraft.world.gen;

import net.minecraft.block.state.IBlockState;

public interface IChunkGenerator {
    /** The block that the terrain holds at a position nothing has been set at. */
    IBlockState generateBlock(int x, int y, int z);
}
