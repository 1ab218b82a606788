// Stand-in for Minecraft 1.12.2's EntityPlayerMP: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ITeleporter;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    private final MinecraftServer server;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name) {
        super(world, name);
        this.server = server;
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return permissionLevel == 0 || server.ops.contains(func_70005_c_());
    }

    /** Leaves its world, is placed by the teleporter, and joins the world of the new dimension. */
    public Entity changeDimension(int dimension, ITeleporter teleporter) {
        WorldServer destination = server.func_71218_a(dimension);
        field_70170_p.func_72900_e(this);
        teleporter.placeEntity(destination, this, field_70177_z);
        this.field_71093_bK = dimension;
        destination.func_72838_d(this);
        return this;
    }
}
