/*
 * Tests EntityTextureRed, a mob that keeps iron armour and an iron sword that never drop, places a
 * block beneath itself to climb toward a higher player, chases a far player, spawns only at night
 * on the ground and targets whoever hit it. spawn starts the server, player and overworld on its
 * first call and then adds a new mob at the given x and y with z 0.5. JUnit makes a new instance
 * for each test, so each test gets its own server.
 */
package com.velsalor.customentity.common.entities;

import static org.junit.Assert.*;

import com.velsalor.customentity.TestGame;
import java.util.Arrays;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

public class EntityTextureRedTest {
    static final EntityEquipmentSlot H = EntityEquipmentSlot.HEAD;
    /**
     * Tests compare states with assertSame and !=, which works because a block hands out one
     * shared default state object.
     */
    static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();
    MinecraftServer s;
    WorldServer w;
    EntityPlayerMP p;

    EntityTextureRed spawn(double x, double y) throws Exception {
        if (s == null) {
            s = TestGame.startServer();
            p = TestGame.joinPlayer(s, 0);
            w = s.func_71218_a(0);
            w.func_72877_b(1000);
        }
        EntityTextureRed m = new EntityTextureRed(w);
        m.func_70107_b(x, y, 0.5);
        m.func_180482_a(w.func_175649_E(new BlockPos(m)), null);
        w.func_72838_d(m);
        return m;
    }

    void tick(int n) {
        while (n-- > 0) s.tick();
    }

    void equipped(EntityTextureRed m) {
        // Indexed by slot ordinal; the off-hand slot expects null.
        Item[] items = {Items.field_151040_l, null, Items.field_151167_ab, Items.field_151165_aa, Items.field_151030_Z, Items.field_151028_Y};
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            assertSame(items[slot.ordinal()], m.func_184582_a(slot).func_77973_b());
            // Every slot, the empty off hand included, has drop chance 0.
            assertEquals(0, m.getDropChance(slot), 0);
        }
    }

    @Test
    public void wearsIronThatNeverDropsAndReequipsAfterEmptySlotOrLoad() throws Exception {
        EntityTextureRed m = spawn(9.5, 64);
        equipped(m);
        // Empties the head slot; the save taken right after records no helmet but still a sword.
        m.func_184201_a(H, ItemStack.field_190927_a);
        NBTTagCompound tag = new NBTTagCompound();
        m.func_70014_b(tag);
        assertTrue(tag.func_74767_n("EquipmentSet"));
        assertFalse(tag.func_74775_l("EquipmentData").func_74767_n("HasHelmet"));
        assertTrue(tag.func_74775_l("EquipmentData").func_74767_n("HasSword"));
        // Within 100 ticks the missing helmet is put back.
        tick(100);
        equipped(m);
        // A fresh mob loaded from that tag is fully equipped too, though the tag says no helmet.
        EntityTextureRed l = new EntityTextureRed(w);
        l.func_70037_a(tag);
        equipped(l);
    }

    @Test
    public void buildsUpTowardHigherPlayerAtMostOnceIn5TicksAndChasesFarPlayer() throws Exception {
        EntityTextureRed m = spawn(2.5, 65);
        // A block at 0, 66, 0 with the player on it at 67 puts the player above the mob at 65.
        w.func_175656_a(new BlockPos(0, 66, 0), Blocks.field_150347_e.func_176223_P());
        p.func_70107_b(0.5, 67, 0.5);
        tick(1);
        assertSame(AIR, w.func_180495_p(new BlockPos(2, 65, 0)));
        BlockPos feet = new BlockPos(2, 64, 0);
        int n = 0;
        // Ten one-tick rounds reset the mob at 2.5, 64, set its field to -0.1 and clear the block
        // at its feet; at most one placement per 5 ticks allows a block in 2 of the 10.
        for (int i = 0; i < 10; i++) {
            w.func_175656_a(feet, AIR);
            m.func_70107_b(2.5, 64, 0.5);
            m.field_70181_x = -0.1;
            tick(1);
            // In the first round a block appears at its feet, the field set to -0.1 becomes 0.5
            // and field_70159_w is 0, a straight jump.
            if (i == 0) {
                assertSame(Blocks.field_150347_e, w.func_180495_p(feet).func_177230_c());
                assertEquals(0.5, m.field_70181_x, 0);
                assertEquals(0, m.field_70159_w, 0);
            }
            if (w.func_180495_p(feet) != AIR) n++;
        }
        assertEquals(2, n);
        // At 8.5, away from the player at 0.5, no block is placed and field_70159_w drops below
        // -0.05, back toward the player.
        m.func_70107_b(8.5, 64, 0.5);
        m.field_70181_x = -0.1;
        tick(1);
        assertSame(AIR, w.func_180495_p(new BlockPos(8, 64, 0)));
        assertTrue(m.field_70159_w < -0.05);
    }

    @Test
    public void spawnsAtNightOnGroundTargetsHitterAndRendersGear() throws Exception {
        EntityTextureRed m = spawn(5.5, 64);
        // Fails at time 1000, passes at 18000, and fails again when raised to 70, off the ground.
        assertFalse(m.func_70601_bi());
        w.func_72877_b(18000);
        assertTrue(m.func_70601_bi());
        m.func_70107_b(5.5, 70, 0.5);
        assertFalse(m.func_70601_bi());
        // Damage with no attacker sets no target; damage from the player makes the player the
        // target.
        m.func_70097_a(DamageSource.field_76379_h, 1);
        assertNull(m.func_70638_az());
        m.func_70097_a(DamageSource.func_76365_a(p), 1);
        assertSame(p, m.func_70638_az());
        GlStateManager.RECORD.clear();
        // Drawing binds the mob texture and records one armour line per iron piece and the held
        // sword.
        new RenderManager(Minecraft.func_71410_x().func_110434_K()).func_78713_a(m).func_76986_a(m, 0, 0, 0, 0F, 0F);
        assertTrue(GlStateManager.RECORD.containsAll(Arrays.asList("bind customentity:textures/entity/texture_red.png",
                "armor minecraft:iron_helmet", "armor minecraft:iron_chestplate", "armor minecraft:iron_leggings",
                "armor minecraft:iron_boots", "held minecraft:iron_sword")));
        assertNotNull(getClass().getResource("/assets/customentity/textures/entity/texture_red.png"));
    }
}
