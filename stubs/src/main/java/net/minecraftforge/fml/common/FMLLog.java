// Stand-in for Forge's FMLLog (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
    private static final Logger LOG = LogManager.getLogger("FML");

    public static void info(String format, Object... data) {
        LOG.info(String.format(format, data));
    }
}
