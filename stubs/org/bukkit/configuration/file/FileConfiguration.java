// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    final Map<?, ?> values;
    FileConfiguration defaults;

    public FileConfiguration(InputStream in) {
        Map<?, ?> read = in == null ? null : new Yaml().load(in);
        values = read == null ? new HashMap<>() : read;
    }

    public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }

    public int getInt(String path, int def) {
        // Paths are plain top-level keys here, unlike Bukkit, which splits them on dots into
        // nested sections.
        return values.get(path) instanceof Integer ? (Integer) values.get(path) : def;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value != null ? value.toString() : defaults != null ? defaults.getString(path) : null;
    }

    public FileConfiguration options() { return this; }

    // Reads take the defaults anyway.
    public void copyDefaults(boolean value) { }
}
