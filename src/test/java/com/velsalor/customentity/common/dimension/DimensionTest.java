/*
 * Checks dimension 86: a player in dimension 0 placed below the void is moved there by the next
 * tick, lands between 64 and 65 and is told reality is bending. The teleported player then shrugs
 * off a fall that hurts a player who only joined there, and cannot be sent again at once. Other
 * tests compare WorldProviderDistorted's colours, time and tint with the surface provider, and
 * post fog events on the Forge bus with a client player in several dimensions. TestGame.load runs
 * once before the class; each server test starts a fresh server.
 */
package com.velsalor.customentity.common.dimension;

import static org.junit.Assert.*;

import com.velsalor.customentity.TestGame;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

public class DimensionTest {
    @BeforeClass
    public static void load() throws Exception {
        TestGame.load();
    }

    /**
     * Counts chat lines ending with the notice, so a prefix before it still matches and each
     * repeat counts again.
     */
    static int bends(EntityPlayerMP p) {
        int n = 0;
        for (ITextComponent c : p.chat) if (c.func_150260_c().endsWith("You feel reality bending around you...")) n++;
        return n;
    }

    /**
     * Builds a new array from the three components so assertArrayEquals and Arrays.equals can
     * compare colours.
     */
    static double[] v(Vec3d v) {
        return new double[] {v.field_72450_a, v.field_72448_b, v.field_72449_c};
    }

    @Test
    public void fallingBelowTheVoidLeadsToTheDistortedDimension() throws Exception {
        MinecraftServer s = TestGame.startServer();
        EntityPlayerMP p = TestGame.joinPlayer(s, 0);
        p.func_70107_b(0.5, -65, 0.5);
        s.tick();
        assertSame(s.func_71218_a(86), p.field_70170_p);
        assertEquals(86, p.field_71093_bK);
        // Exactly one notice is sent for the one move.
        assertEquals(1, bends(p));
        assertTrue(p.field_70163_u >= 64 && p.field_70163_u <= 65);
    }

    @Test
    public void fallImmunityAndTeleportCooldown() throws Exception {
        MinecraftServer s = TestGame.startServer();
        // p reaches dimension 86 by falling, while q joins there directly, so q shows how a fall
        // hurts without the teleport.
        EntityPlayerMP p = TestGame.joinPlayer(s, 0), q = TestGame.joinPlayer(s, 86);
        p.func_70107_b(0.5, -65, 0.5);
        s.tick();
        float max = p.func_110138_aP();
        p.func_180430_e(20F, 1F);
        q.func_180430_e(20F, 1F);
        // The same fall call with 20 and 1 leaves p at full health but lowers q's, so immunity
        // comes from the teleport, not the dimension.
        assertEquals(max, p.func_110143_aJ(), 0F);
        assertTrue(q.func_110143_aJ() < max);

        // Sends p back to dimension 0 with a placement lambda that does nothing, so the position
        // set next is the one used.
        p.changeDimension(0, (world, entity, yaw) -> { });
        p.func_70107_b(0.5, -65, 0.5);
        q.func_70107_b(0.5, -65, 0.5);
        s.tick();
        // p stays in dimension 0 and the notice count stays at 1, so the earlier teleport still
        // blocks another.
        assertSame(s.func_71218_a(0), p.field_70170_p);
        assertEquals(1, bends(p));
        // q, already in 86, is neither moved nor told anything and stays below -64, so falling in
        // 86 sends no one anywhere.
        assertSame(s.func_71218_a(86), q.field_70170_p);
        assertEquals(0, bends(q));
        assertTrue(q.field_70163_u < -64);
    }

    @Test
    public void distortedWorldIsPlainsWithFixedColoursAndASlowTintedDay() throws Exception {
        WorldProvider d = TestGame.startServer().func_71218_a(86).field_73011_w, o = new WorldProviderSurface();
        assertTrue(d instanceof WorldProviderDistorted);
        assertFalse(d.func_76567_e());
        // The fog colour is the same for any arguments, equals the sky colour, and differs from
        // the surface provider's.
        double[] fog = v(d.func_76562_b(0F, 0F));
        assertArrayEquals(fog, v(d.func_76562_b(0.5F, 1F)), 0);
        assertArrayEquals(fog, v(d.getSkyColor(null, 0.5F)), 0);
        assertFalse(Arrays.equals(fog, v(o.func_76562_b(0F, 0F))));
        // The value for 36000 ticks matches the surface's for 18000, giving a day twice as long.
        assertEquals(o.func_76563_a(18000L, 0F), d.func_76563_a(36000L, 0F), 1e-6F);
        float[] a = o.func_76560_a(0.01F, 0F);
        // The tint multiplies the surface's red by 0.8, green by 0.3 and blue by 1.2 and keeps
        // alpha, so a surface red of 1.0 becomes 0.8.
        assertArrayEquals(new float[] {a[0] * 0.8F, a[1] * 0.3F, a[2] * 1.2F, a[3]}, d.func_76560_a(0.01F, 0F), 1e-6F);
        // At 0.25 there are no colours to tint and the result is null.
        assertNull(d.func_76560_a(0.25F, 0F));
    }

    @Test
    public void fogIsDenseAndDarkOnlyInTheDistortedDimension() {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP p = new EntityPlayerSP(new World(new WorldProviderSurface(), true), "Player");
        try {
            for (int dim : new int[] {86, 0, -1}) {
                p.field_71093_bK = dim;
                // For -1 no client player is set, to check the handlers leave both events alone
                // when there is none.
                mc.field_71439_g = dim < 0 ? null : p;
                EntityViewRenderEvent.FogDensity f = new EntityViewRenderEvent.FogDensity(0.01F);
                EntityViewRenderEvent.FogColors c = new EntityViewRenderEvent.FogColors(1F, 1F, 1F);
                // post returns true when the event was cancelled; only in 86 is the density event
                // cancelled, as Forge requires before a new density is used.
                assertEquals(dim == 86, MinecraftForge.EVENT_BUS.post(f));
                MinecraftForge.EVENT_BUS.post(c);
                boolean in = dim == 86;
                // Only in 86 does density rise from 0.01 to 0.15 and white fog turn to 0.1, 0.1,
                // 0.15; elsewhere both events keep the values they were built with.
                assertEquals(in ? 0.15F : 0.01F, f.getDensity(), 0F);
                assertArrayEquals(in ? new float[] {0.1F, 0.1F, 0.15F} : new float[] {1F, 1F, 1F},
                        new float[] {c.getRed(), c.getGreen(), c.getBlue()}, 0F);
            }
        } finally {
            // Minecraft.func_71410_x returns one shared static instance, so the player is cleared
            // to keep it out of later tests.
            mc.field_71439_g = null;
        }
    }
}
