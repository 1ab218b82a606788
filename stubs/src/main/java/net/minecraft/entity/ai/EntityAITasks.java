// Stand-in for Minecraft 1.12.2's EntityAITasks: plain behaviour for the mod to run; not the real game.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public final List<EntityAIBase> tasks = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        tasks.add(task);
    }
}
