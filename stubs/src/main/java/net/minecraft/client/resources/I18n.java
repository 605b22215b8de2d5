/*
 * Stand-in for Minecraft 1.8.9's I18n: the text for a key from the loaded mods'
 * assets/<domain>/lang/en_US.lang, else the key itself, formatted with the arguments.
 */
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    private static final Properties lang = new Properties();

    /** Host side: reads the domain's en_US.lang from the classpath, where there is one. */
    public static void load(String domain) throws IOException {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang")) {
            if (in != null) {
                lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
    }

    public static String func_135052_a(String key, Object... args) {
        // A bad format throws here; Minecraft returns an error text instead.
        return String.format(lang.getProperty(key, key), args);
    }
}
