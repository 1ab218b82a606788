// Stand-in for Minecraft 1.12.2's BossInfoServer: plain behaviour for the mod to run; not the real game.
package net.minecraft.world;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    /** The players who see the bar. */
    public final Set<EntityPlayerMP> players = new LinkedHashSet<>();
    private boolean visible = true;

    public BossInfoServer(ITextComponent name, Color color, Overlay overlay) {
        super(name);
    }

    public boolean isVisible() {
        return visible;
    }

    public void func_186758_d(boolean visible) {
        this.visible = visible;
    }

    public void func_186760_a(EntityPlayerMP player) {
        players.add(player);
    }

    public void func_186761_b(EntityPlayerMP player) {
        players.remove(player);
    }
}
