// Stand-in for Minecraft 1.12.2's ChunkGeneratorOverworld: plain behaviour for the mod to run; not the real game.
package net.minecraft.world.gen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Flat terrain: bedrock at 0, stone to 62, grass at 63, air above. */
public class ChunkGeneratorOverworld implements IChunkGenerator {
    public ChunkGeneratorOverworld(World world, long seed, boolean mapFeatures, String generatorOptions) {
    }

    @Override
    public IBlockState generateBlock(int x, int y, int z) {
        if (y == 0) {
            return Blocks.field_150357_h.func_176223_P();
        }
        if (y > 0 && y < 63) {
            return Blocks.field_150348_b.func_176223_P();
        }
        return (y == 63 ? Blocks.field_150349_c : Blocks.field_150350_a).func_176223_P();
    }
}
