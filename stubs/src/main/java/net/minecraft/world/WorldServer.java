// Stand-in for Minecraft 1.12.2's WorldServer: plain behaviour for the mod to run; not the real game.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server, int dimension) {
        super(DimensionManager.createProviderFor(dimension), false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    public BlockPos func_175694_M() {
        return func_175645_m(BlockPos.field_177992_a);
    }

    /** Players in the world track every other entity in it, as the game's entity tracker has them do. */
    @Override
    public boolean func_72838_d(Entity entity) {
        super.func_72838_d(entity);
        for (Entity other : field_72996_f) {
            if (other != entity && entity instanceof EntityPlayerMP) {
                other.func_184178_b((EntityPlayerMP) entity);
            } else if (other != entity && other instanceof EntityPlayerMP) {
                entity.func_184178_b((EntityPlayerMP) other);
            }
        }
        return true;
    }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... parameters) {
        record.add("particle " + type + " " + count);
    }
}
