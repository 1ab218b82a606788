// Stand-in for Minecraft 1.12.2's IBlockState: plain behaviour for the mod to run; not the real game.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();

    /** Whether an entity can stand on this block. */
    boolean func_185913_b();
}
