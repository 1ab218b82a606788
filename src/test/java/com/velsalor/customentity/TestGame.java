package com.velsalor.customentity;

import static org.junit.Assert.assertFalse;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod once per test run, as the client does, and starts servers with an op player, as the start does. */
public final class TestGame {
    private static boolean loaded;

    private TestGame() {
    }

    public static synchronized void load() throws Exception {
        if (!loaded) {
            Loader.load(Side.CLIENT);
            loaded = true;
        }
    }

    public static MinecraftServer startServer() throws Exception {
        load();
        MinecraftServer server = new MinecraftServer();
        Loader.serverStarting(server);
        return server;
    }

    /** Fails if a draw whose record line starts with one of the prefixes comes while blending is off. */
    public static void assertBlended(List<String> record, String... draws) {
        boolean blend = false;
        for (String line : record) {
            blend = line.equals("enableBlend") || blend && !line.equals("disableBlend");
            for (String draw : draws) {
                assertFalse(line, line.startsWith(draw) && !blend);
            }
        }
    }

    /** An op player standing on the ground at the world's spawn point. */
    public static EntityPlayerMP joinPlayer(MinecraftServer server, int dimension) {
        WorldServer world = server.func_71218_a(dimension);
        EntityPlayerMP player = new EntityPlayerMP(server, world, "Player");
        BlockPos spawn = world.func_175694_M();
        player.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
        player.field_71093_bK = dimension;
        server.ops.add(player.func_70005_c_());
        world.func_72838_d(player);
        return player;
    }
}
