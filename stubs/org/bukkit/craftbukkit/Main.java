// Stand-in for a Minecraft server, not a Minecraft server: the console that loads the plug-in,
// and no more. It reads console lines from standard input (see the README).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        String mainClass = YamlConfiguration.loadConfiguration(new InputStreamReader(
                Main.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8)).getString("main");
        // The main class named in plugin.yml is built straight from the class path and enabled at
        // once, where a Bukkit server loads each plug-in jar from its plugins folder through a
        // plug-in loader.
        JavaPlugin plugin = (JavaPlugin) Class.forName(mainClass).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        plugin.onDisable();
    }

    private static void run(String line) {
        String[] words = line.split("\\s+");
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            Bukkit.dispatchCommand(player(words[0]), line.substring(line.indexOf('/') + 1));
        } else if (words[0].equals("join") && words.length == 2) {
            player(words[1]).join();
            Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player(words[1])));
        } else if (words[0].equals("op") && words.length == 2) {
            player(words[1]).setOp(true);
        } else if (words[0].equals("give") && words.length == 3) {
            player(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2]), 1, (short) 0));
        } else if (words[0].equals("click") && words.length == 3) {
            click(player(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].equals("tick") && words.length == 2) {
            // Time advances only when a tick line is read, each step running the scheduler and
            // then the world once; a real server ticks on its own about twenty times a second.
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                BukkitRunnable.tick();
                Bukkit.getWorld().tick();
            }
        } else if (words[0].equals("rightclick") && words.length == 5) {
            Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, Bukkit.getWorld()
                    .getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))));
        } else {
            System.out.println("Unknown command: " + line);
        }
    }

    private static Player player(String name) {
        return (Player) Bukkit.getOfflinePlayer(name);
    }

    /**
     * A click that no listener cancels takes the item out of the slot, as a real one does. Slots past
     * the end of the open inventory are the player's own, as a server's raw slots are.
     */
    private static void click(Player player, int slot) {
        Inventory top = player.getOpenInventory().getTopInventory();
        Inventory inventory = slot < top.getSize() ? top : player.getInventory();
        int index = slot < top.getSize() ? slot : slot - top.getSize();
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, index);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled() && event.getCurrentItem() != null) {
            player.sendMessage("takes " + slot + " " + event.getCurrentItem());
            inventory.setItem(index, null);
        }
    }
}
