/*
 * Enables the plug-in by making its folders and default config, registering the language messages
 * and loading the rewards, then binding the two commands and four listeners; disabling writes the
 * Director's profiles to players.sav.
 */
package org.dalrazo.carepackage;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.dalrazo.carepackage.commands.CarePackageCMD;
import org.dalrazo.carepackage.commands.TokensCMD;
import org.dalrazo.carepackage.data.Data;
import org.dalrazo.carepackage.enums.language.Language;
import org.dalrazo.carepackage.listeners.BlockListener;
import org.dalrazo.carepackage.listeners.InventoryListeners;
import org.dalrazo.carepackage.listeners.JoinListener;
import org.dalrazo.carepackage.listeners.PlayerListeners;
import org.dalrazo.carepackage.utils.FileUtil;

/**
 * The plug-in's main class, named in plugin.yml.
 */
public class CarePackage extends JavaPlugin {

    @Override
    public void onEnable() {
        // FileUtil cannot create its files without the folder
        getDataFolder().mkdirs();
        new File(FileUtil.getDirectory()).mkdirs();
        // Writes config.yml only when it is missing, so an edited price survives the next start.
        saveDefaultConfig();

        Language.registerMessages();
        Director.getInstance().getRewardRegistary().load();

        // Both commands must be declared in plugin.yml, since getCommand gives null for any that
        // is not.
        getCommand("carepackage").setExecutor(new CarePackageCMD());
        getCommand("tokens").setExecutor(new TokensCMD());

        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new JoinListener(), this);
        manager.registerEvents(new PlayerListeners(), this);
        manager.registerEvents(new InventoryListeners(this), this);
        manager.registerEvents(new BlockListener(this), this);
    }

    @Override
    public void onDisable() {
        new Data("players.sav", Director.getInstance().getProfileRegistary().getProfiles()).save();
    }
}
