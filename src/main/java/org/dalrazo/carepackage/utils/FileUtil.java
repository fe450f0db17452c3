/*
 * Loads and saves YAML files by name inside a fixed plugin directory. Loading creates an empty
 * file first if none exists. It returns null when that fails, and callers check for it.
 */
package org.dalrazo.carepackage.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileUtil {

    /**
     * A relative path, resolved against the server's working directory.
     */
    private static String DIRECTORY = "plugins/XyleneCarePackage/";

    public static FileConfiguration getFile(String name) {
        try {
            File file = getFile(name, true);
            return YamlConfiguration.loadConfiguration(file);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static File getFile(String name, boolean create) throws IOException {
        File file = new File(DIRECTORY, name);
        if (create) {
            // Only creates the file itself; an existing file is left untouched.
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException("File couldn't be created");
            }
        }
        return file;
    }

    public static String getDirectory() {
        return DIRECTORY;
    }

    public static void saveFile(FileConfiguration fileConfiguration, String name) {
        try {
            // Passing false skips creation, since saving writes the file anyway.
            File file = getFile(name, false);
            fileConfiguration.save(file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
