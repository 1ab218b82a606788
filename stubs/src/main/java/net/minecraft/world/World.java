// Stand-in for Minecraft 1.12.2's World: plain behaviour for the mod to run; not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

/** Blocks live in a map; positions never set come from the provider's chunk generator. */
public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<Entity> field_73007_j = new ArrayList<>();
    public final Random field_73012_v = new Random();
    /** What the world played: sounds, world events and particles, one line each. */
    public final List<String> record = new ArrayList<>();
    private final WorldInfo worldInfo = new WorldInfo(field_73012_v.nextLong());
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final IChunkGenerator chunkGenerator;

    public World(WorldProvider provider, boolean isRemote) {
        this.field_72995_K = isRemote;
        this.field_73011_w = provider;
        provider.func_76558_a(this);
        this.chunkGenerator = provider.func_186060_c();
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public long func_72905_C() {
        return worldInfo.func_76063_b();
    }

    public long func_72820_D() {
        return worldInfo.func_76073_f();
    }

    public void func_72877_b(long time) {
        worldInfo.func_76068_b(time);
    }

    /** Day is any time of day outside 13000..23000. */
    public boolean func_72935_r() {
        // Decided from the time here, unlike the game, which asks the provider whether the
        // skylight dimming is under 4.
        long timeOfDay = func_72820_D() % 24000L;
        return timeOfDay < 13000L || timeOfDay > 23000L;
    }

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return pos.func_177956_o() < 0 || pos.func_177956_o() > 255 ? Blocks.field_150350_a.func_176223_P()
                : chunkGenerator.generateBlock(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Ignores flags and always returns true, unlike the game, which returns false outside heights
     * 0 to 255 or when nothing changes and uses the flags to notify neighbours.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * Empty here, unlike the game, which passes the change to each world listener.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    /** The position just above the highest block that is not air in the column. */
    public BlockPos func_175645_m(BlockPos pos) {
        int y = 255;
        while (y >= 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) {
            y--;
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    /**
     * Same as func_175645_m here, unlike the game, which looks down past leaves, foliage and
     * blocks that do not block movement.
     */
    public BlockPos func_175672_r(BlockPos pos) {
        return func_175645_m(pos);
    }

    /**
     * Always adds, unlike the game, which can return false, as when EntityJoinWorldEvent is
     * cancelled for an entity that is not a player.
     */
    public boolean func_72838_d(Entity entity) {
        entity.func_70029_a(this);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        field_72996_f.add(entity);
        return true;
    }

    public boolean func_72942_c(Entity entity) {
        entity.func_70029_a(this);
        field_73007_j.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        field_72996_f.remove(entity);
        field_73007_j.remove(entity);
        field_73010_i.remove(entity);
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        record.add("sound " + sound.func_187503_a() + " " + category + " " + volume + " " + pitch);
    }

    public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) {
        record.add("event " + type + " " + pos);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        record.add("particle " + type + " 1");
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    /** The nearest player within the distance, or anywhere for a negative distance. */
    @Nullable
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (EntityPlayer player : field_73010_i) {
            double d = player.func_70068_e(entity);
            if (player != entity && d <= best) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    @Nullable
    public EntityPlayer func_184136_b(Entity entity, double distance) {
        return func_72890_a(entity, distance);
    }

    /** One tick: time, then the weather effects and entities (players between their tick events), then the dead are removed. */
    public void tick() {
        func_72877_b(func_72820_D() + 1);
        for (Entity entity : new ArrayList<>(field_73007_j)) {
            entity.func_70071_h_();
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (entity.field_70170_p != this) {
                continue;
            }
            if (entity instanceof EntityPlayer) {
                ((EntityPlayer) entity).tickAsPlayer();
            } else {
                entity.func_70071_h_();
            }
        }
        field_73007_j.removeIf(entity -> entity.field_70128_L);
        field_72996_f.removeIf(entity -> entity.field_70128_L && !(entity instanceof EntityPlayer));
    }
}
