// Stand-in for Minecraft 1.12.2's GameSettings: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.util.SoundCategory;

public class GameSettings {
    private final Map<SoundCategory, Float> soundLevels = new EnumMap<>(SoundCategory.class);

    public void func_186712_a(SoundCategory category, float volume) {
        soundLevels.put(category, volume);
    }

    public float func_186711_a(SoundCategory category) {
        return soundLevels.getOrDefault(category, 1.0F);
    }
}
