// Stands in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class YamlConfiguration {

    public static FileConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new FileConfiguration(in);
        } catch (IOException e) {
            // A failed read is not logged here, unlike Bukkit.
            return new FileConfiguration(null);
        }
    }
}
