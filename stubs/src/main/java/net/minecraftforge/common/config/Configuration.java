/*
 * Stand-in for Forge's Configuration (Minecraft 1.8.9): settings in categories, kept in a plain
 * text file that a person can edit, a number on its own line and a list one item a line:
 *
 *   general {
 *       I:lineWidth=2
 *       S:entries <
 *           Zombie:54:255:0:0:1
 *       >
 *   }
 */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file, where there is one, in place of what was held. */
    public void load() throws IOException {
        // Lines starting with # are not skipped here, unlike Forge, and a missing file is not
        // created.
        categories.clear();
        if (!file.exists()) {
            return;
        }
        ConfigCategory category = null;
        Property property = null;
        List<String> items = new ArrayList<String>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            int equals = line.indexOf('=');
            if (property != null) {
                if (line.equals(">")) {
                    property.list = items.toArray(new String[0]);
                    property = null;
                    items.clear();
                } else {
                    items.add(line);
                }
            } else if (line.endsWith("{")) {
                category = category(line.substring(0, line.length() - 1).trim());
            } else if (line.equals("}")) {
                category = null;
            } else if (category != null && line.endsWith("<")) {
                property = new Property();
                category.properties.put(line.substring(2, line.length() - 1).trim(), property);
            } else if (category != null && equals > 2) {
                Property single = new Property();
                single.value = line.substring(equals + 1);
                // The type letter before the colon is not checked here; Forge reads it as the
                // property's type.
                category.properties.put(line.substring(2, equals), single);
            }
        }
    }

    /** The stored number when it lies within the bounds, else the default, stored in its place. */
    public Property get(String category, String key, int defaultValue, String comment, int min, int max) {
        Property property = category(category).properties.get(key);
        if (property != null && property.value != null && property.value.matches("-?\\d{1,9}")
                && property.getInt() >= min && property.getInt() <= max) {
            return property;
        }
        property = new Property();
        property.value = Integer.toString(defaultValue);
        return put(category, key, property);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, defaultValue, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public Property get(String category, String key, String[] defaultValues) {
        Property property = category(category).properties.get(key);
        if (property != null && property.list != null) {
            return property;
        }
        property = new Property();
        property.list = defaultValues;
        return put(category, key, property);
    }

    public boolean hasKey(String category, String key) {
        return categories.containsKey(category) && categories.get(category).properties.containsKey(key);
    }

    /**
     * The changed flag stays as it was here; Forge marks the configuration changed when a category
     * is removed.
     */
    public void removeCategory(ConfigCategory category) {
        categories.remove(category.name);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (ConfigCategory category : categories.values()) {
            text.append(category.name).append(" {\n");
            for (Map.Entry<String, Property> entry : category.properties.entrySet()) {
                Property property = entry.getValue();
                if (property.list == null) {
                    text.append("    I:").append(entry.getKey()).append('=').append(property.value).append('\n');
                } else {
                    text.append("    S:").append(entry.getKey()).append(" <\n");
                    for (String item : property.list) {
                        text.append("        ").append(item).append('\n');
                    }
                    text.append("    >\n");
                }
            }
            text.append("}\n\n");
        }
        try {
            // Parent folders are not made here, so a missing config folder throws; Forge creates
            // them first.
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private ConfigCategory category(String name) {
        if (!categories.containsKey(name)) {
            categories.put(name, new ConfigCategory(name));
        }
        return categories.get(name);
    }

    private Property put(String category, String key, Property property) {
        category(category).properties.put(key, property);
        changed = true;
        return property;
    }
}
