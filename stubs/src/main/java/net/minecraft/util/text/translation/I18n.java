// Stand-in for Minecraft 1.12.2's I18n: plain behaviour for the mod to run; not the real game.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> TEXTS = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    public static synchronized String func_74837_a(String key, Object... args) {
        load("minecraft");
        Loader.MOD_IDS.forEach(I18n::load);
        String text = TEXTS.get(key);
        // A format that does not fit the args throws here, unlike the game's language map, which
        // returns "Format error: " followed by the text.
        return text == null ? key : String.format(text, args);
    }

    private static void load(String domain) {
        if (!LOADED.add(domain)) {
            return;
        }
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) {
                    TEXTS.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
