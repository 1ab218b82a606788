// Stand-in for Minecraft 1.12.2's PositionedSoundRecord: plain behaviour for the mod to run; not the real game.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    private final ResourceLocation location;

    public PositionedSoundRecord(ResourceLocation location) {
        this.location = location;
    }

    public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch) {
        return new PositionedSoundRecord(sound.func_187503_a());
    }

    @Override
    public ResourceLocation func_147650_b() {
        return location;
    }
}
