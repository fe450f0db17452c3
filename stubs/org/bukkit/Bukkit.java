// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/** The server: one flat world, the players by name, the commands and the listeners. */
public final class Bukkit {

    private static final World WORLD = new World();
    private static final Map<String, Player> PLAYERS = new LinkedHashMap<>();
    private static final Map<String, Command> COMMANDS = new HashMap<>();
    private static final PluginManager PLUGIN_MANAGER = new PluginManager();
    private static final CommandSender CONSOLE = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[console] " + ChatColor.stripColor(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    private Bukkit() {
    }

    public static World getWorld() {
        return WORLD;
    }

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static CommandSender getConsoleSender() {
        return CONSOLE;
    }

    /**
     * The holder is ignored; Bukkit keeps it for Inventory.getHolder.
     */
    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    /** Every name the server has been asked about; it has played before once it has joined. */
    public static OfflinePlayer getOfflinePlayer(String name) {
        return PLAYERS.computeIfAbsent(name, Player::new);
    }

    public static Collection<Player> getOnlinePlayers() {
        List<Player> online = new ArrayList<>();
        for (Player player : PLAYERS.values()) {
            if (player.isOnline()) {
                online.add(player);
            }
        }
        return online;
    }

    public static Map<String, Command> getCommands() {
        return COMMANDS;
    }

    public static Command getPluginCommand(String label) {
        return COMMANDS.get(label);
    }

    /** Runs a command line, without its slash, as the sender typed it. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = getPluginCommand(words[0].toLowerCase());
        if (command == null) {
            System.out.println("Unknown command: " + commandLine);
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
    }
}
