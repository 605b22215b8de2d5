/*
 * Persists the renderer's settings and tracked entity list in a Forge Configuration file under the
 * general category. init must run before load or save, because both use the static config it
 * creates. load copies stored indices into EntityRenderer and appends one EntityEntry per valid
 * entries line. save rebuilds the category from EntityRenderer's current state. Each method writes
 * the file only if the configuration reports a change.
 */
package com.welrotra.entityexplorer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;

public class Config {

    static List<String> entries = new ArrayList<String>();
    private static File configFile;
    private static Configuration config;
    public static boolean loaded = false;

    public static void init(File file) {
        configFile = file;
        config = new Configuration(configFile);
        load();
    }

    public static void load() {
        try {
            config.load();

            // The stored value is a State ordinal, and the default of 1 selects Star.
            EntityRenderer.state = EntityRenderer.State.values()[
                    config.get("general", "state", 1, "",
                            0, EntityRenderer.State.values().length - 1).getInt()];
            // searchRadius, updateFrequency and lineWidth hold indices into EntityRenderer's
            // arrays, not raw values. Their defaults of 3, 1 and 2 give a radius of 24, 5 ticks
            // and a width of 3.
            EntityRenderer.searchRadius = config.get("general",
                    "searchRadius", 3, "",
                    0, EntityRenderer.radiuses.length - 1).getInt();
            EntityRenderer.updateFrequency = config.get("general",
                    "updateFrequency", 1, "",
                    0, EntityRenderer.frequencies.length - 1).getInt();
            EntityRenderer.lineWidth = config.get("general",
                    "lineWidth", 2, "",
                    0, EntityRenderer.lineWidths.length - 1).getInt();

            String[] lines = config.get("general", "entries", new String[]{}).getStringList();
            for (int i=0; i < lines.length; i++) {
                String[] data = lines[i].split(":");

                // Lines without exactly six fields are skipped, and so is any name that contains a
                // colon.
                if (data.length != 6) {
                    continue;
                }

                // A non-numeric field throws here, and the catch below then stops the loop,
                // leaving loaded false. Only the exact text 1 marks an entry enabled.
                EntityEntry entry = new EntityEntry(data[0],
                        Integer.parseInt(data[1]),
                        Integer.parseInt(data[2]),
                        Integer.parseInt(data[3]),
                        Integer.parseInt(data[4]),
                        data[5].equals("1")
                );
                // Entries are appended, and nothing clears the list before loading.
                EntityRenderer.addEntry(entry);
            }
            loaded = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (config.hasChanged()) {
                config.save();
            }
        }

    }

    public static void save() {
        try {
            config.load();
            // Removing the category lets the get calls below store the current values. get keeps
            // an existing key's value and uses its argument only as a default.
            if (config.hasKey("general", "entries")) {
                config.removeCategory(new ConfigCategory("general"));
            }
            config.get("general", "state", EntityRenderer.state.ordinal());
            config.get("general", "searchRadius", EntityRenderer.searchRadius);
            config.get("general", "updateFrequency", EntityRenderer.updateFrequency);
            config.get("general", "lineWidth", EntityRenderer.lineWidth);
            entries = new ArrayList<String>();
            for (int i=0; i < EntityRenderer.entries.size(); i++) {
                EntityEntry entry = EntityRenderer.entries.get(i);
                // This mirrors the format that load parses. For example, an enabled entry Foo with
                // id 10 and colour 255,0,0 becomes Foo:10:255:0:0:1.
                String line = String.format("%s:%s:%s:%s:%s:%s",
                    entry.name, entry.id, entry.red, entry.green, entry.blue, entry.enabled ? "1" : "0"
                );
                entries.add(line);
            }
            config.get("general", "entries", entries.toArray(new String[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (config.hasChanged()) {
                config.save();
            }
        }

    }

}
