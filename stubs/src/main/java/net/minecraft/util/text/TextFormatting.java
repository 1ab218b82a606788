// Stand-in for Minecraft 1.12.2's TextFormatting: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'), DARK_PURPLE('5'), GREEN('a'), RED('c');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    public static String func_110646_a(String text) {
        return text.replaceAll("\u00a7.", "");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
