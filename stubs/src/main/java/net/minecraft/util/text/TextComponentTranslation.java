// Stand-in for Minecraft 1.12.2's TextComponentTranslation: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;
    private final Style style = new Style();

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150260_c() {
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_150260_c() : args[i];
        }
        // Formats through I18n with String.format, unlike the game, which parses only %s-style and
        // %% patterns itself.
        return I18n.func_74837_a(key, texts);
    }

    @Override
    public Style func_150256_b() {
        return style;
    }
}
