/*
 * Tests EntityCustom, a boss with a boss bar, a fireball phase and a growth phase in which its
 * size doubles for a fixed time. spawn starts a fresh server, player and overworld, clears the
 * world's record and adds a new boss at 0.5, 70, 0.5 after its spawn setup; the helpers hit, tick,
 * grown and fireballs act on the fields it fills. grown checks in one place that the scale, box,
 * eye height, an attribute and the renderer all follow the same factor.
 */
package com.velsalor.customentity.common.entities;

import static org.junit.Assert.*;

import com.velsalor.customentity.TestGame;
import java.lang.reflect.Field;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import org.junit.Test;

public class EntityCustomTest {
    /**
     * Filled by spawn and null before it, so any test using the helpers must call spawn first.
     */
    MinecraftServer s;
    WorldServer w;
    EntityPlayerMP p;
    EntityCustom e;

    void spawn() throws Exception {
        s = TestGame.startServer();
        p = TestGame.joinPlayer(s, 0);
        w = s.func_71218_a(0);
        w.func_72877_b(1000);
        w.record.clear();
        e = new EntityCustom(w);
        e.func_70107_b(0.5, 70, 0.5);
        e.func_180482_a(w.func_175649_E(new BlockPos(e)), null);
        w.func_72838_d(e);
    }

    void tick(int n) {
        while (n-- > 0) s.tick();
    }

    void hit(float a) {
        assertTrue(e.func_70097_a(DamageSource.func_76365_a(p), a));
    }

    void grown(boolean g) {
        // k is 1 normally and 2 when grown: the box is 0.6 by 1.8 times k, so 1.2 by 3.6 when
        // grown, and eye height 1.53 times k, 3.06 when grown.
        float k = g ? 2 : 1;
        AxisAlignedBB b = e.func_174813_aQ();
        assertEquals(k, e.getScale(), 0);
        assertEquals(0.6 * k, b.field_72336_d - b.field_72340_a, 1e-5);
        assertEquals(1.8 * k, b.field_72337_e - b.field_72338_b, 1e-5);
        assertEquals(1.53 * k, e.func_70047_e(), 1e-5);
        // The attribute rises by half, from 5 to 7.5, rather than doubling with k.
        assertEquals(g ? 7.5 : 5, e.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
        Render<EntityCustom> r = new RenderManager(Minecraft.func_71410_x().func_110434_K()).func_78713_a(e);
        GlStateManager.RECORD.clear();
        r.func_76986_a(e, 0, 0, 0, 0F, 0F);
        // k is a float, so a grown boss records the line "scale 2.0 2.0 2.0".
        assertTrue(GlStateManager.RECORD.containsAll(Arrays.asList("bind customentity:textures/entity/custom_entity.png", "scale " + k + " " + k + " " + k)));
        assertEquals(0.5 * k, r.field_76989_e, 0);
    }

    boolean told(EntityPlayerMP q) {
        // True if q got the growth notice at any time since joining, as chat is never cleared
        // here.
        return q.chat.stream().anyMatch(c -> c.func_150260_c().equals("Err873 is growing in power!"));
    }

    /**
     * Counts only large fireballs whose field_70235_a is this boss, so fireballs from other
     * sources are ignored.
     */
    int fireballs() {
        int n = 0;
        for (Object o : w.field_72996_f) if (o instanceof EntityLargeFireball && ((EntityLargeFireball) o).field_70235_a == e) n++;
        return n;
    }

    @Test
    public void spawnsWithSoundAndBossBarThenFireballPhaseThenGrowthPhase() throws Exception {
        spawn();
        // The sound is recorded while spawn adds the boss, which is why spawn clears the record
        // just before.
        assertTrue(w.record.stream().anyMatch(r -> r.startsWith("sound customentity:entity.customentity.spawn")));
        assertEquals(500, e.func_110143_aJ(), 0);
        // bossInfo is private, so reflection reads it to inspect the bar's players and fraction.
        Field f = EntityCustom.class.getDeclaredField("bossInfo");
        f.setAccessible(true);
        BossInfoServer bar = (BossInfoServer) f.get(e);
        assertTrue(bar.players.contains(p));
        // far sits at 80, 64, 0 to check later that the growth notice reaches nearby players only.
        EntityPlayerMP far = TestGame.joinPlayer(s, 0);
        far.func_70107_b(80, 64, 0);
        e.func_70624_b(p);
        hit(100);
        hit(1);
        tick(5);
        // Hits of 100 and 1 leave 500 - 101 = 399, and 399 / 500 = 0.798 once the ticks update the
        // bar.
        assertEquals(0.798F, bar.getPercent(), 1e-6);
        assertTrue(bar.isVisible());
        // No shot yet after two hits and five ticks; after the third hit the first fireball comes
        // within one tick.
        assertEquals(0, fireballs());
        hit(1);
        tick(1);
        assertEquals(1, fireballs());
        // The cooldown of 20 counts down to 0 before the next shot, so shots come 21 ticks apart.
        tick(21);
        assertEquals(2, fireballs());
        // After 578 more ticks the boss hovers at about 114, within 1, still at 0.5 on the other
        // axis, and has not grown.
        tick(578);
        assertEquals(114, e.field_70163_u, 1);
        assertEquals(0.5, e.field_70165_t, 1e-3);
        grown(false);
        int t = 0;
        while (e.getScale() == 1 && t++ < 100) tick(1);
        assertTrue(Math.hypot(Math.hypot(e.field_70165_t - p.field_70165_t, e.field_70163_u - p.field_70163_u - 2), e.field_70161_v - p.field_70161_v) <= 3);
        grown(true);
        assertTrue(told(p));
        assertFalse(told(far));
        e.func_70605_aq().func_75642_a(9, 70, 9, 1);
        tick(1);
        // Speed while grown is 4.5, half again the 3 seen in the ungrown movement test.
        assertEquals(4.5F, e.func_70689_ay(), 1e-5);
        // After growth is first seen, it still holds 399 ticks later and ends with the 400th.
        tick(398);
        grown(true);
        tick(1);
        grown(false);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void clientBoxGrowsWithTheScaleTheServerSyncs() throws Exception {
        e = new EntityCustom(new World(new WorldProviderSurface(), true));
        // SCALE is a private static DataParameter and the data manager is Entity's private
        // field_70180_af, both read by reflection to set the value a server would sync.
        Field scale = EntityCustom.class.getDeclaredField("SCALE"), data = Entity.class.getDeclaredField("field_70180_af");
        scale.setAccessible(true);
        data.setAccessible(true);
        ((EntityDataManager) data.get(e)).func_187227_b((DataParameter<Float>) scale.get(null), 2.0F);
        // The box follows the synced 2 without any tick: 0.6 and 1.8 doubled give 1.2 and 3.6.
        AxisAlignedBB b = e.func_174813_aQ();
        assertEquals(1.2, b.field_72336_d - b.field_72340_a, 1e-5);
        assertEquals(3.6, b.field_72337_e - b.field_72338_b, 1e-5);
    }

    @Test
    public void movesTowardTargetAndTakesNoFallDamage() throws Exception {
        spawn();
        // Health stays at 500 after a fall call with 30 and 1.
        e.func_180430_e(30, 1);
        assertEquals(500, e.func_110143_aJ(), 0);
        // Aims at x 1000 on the same height and z; the angle is -30 after one tick and about -90
        // after ten, so the turn is spread over ticks.
        e.func_70605_aq().func_75642_a(1000, 70, 0.5, 1);
        tick(1);
        assertEquals(-30, e.field_70177_z, 1e-3);
        assertEquals(3F, e.func_70689_ay(), 1e-5);
        tick(9);
        assertEquals(-90, e.field_70177_z, 5);
        assertTrue(e.field_70165_t > 2);
        // The texture grown checks for must exist as a resource on the test classpath.
        assertNotNull(getClass().getResource("/assets/customentity/textures/entity/custom_entity.png"));
    }
}
