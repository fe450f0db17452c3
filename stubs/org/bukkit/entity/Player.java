// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** A player who stands at 0 64 0; what the player sees is printed on the console. */
public class Player extends Entity implements CommandSender, OfflinePlayer {

    private final String name;
    private final UUID uuid;
    private final Inventory own = new Inventory(36, "Inventory");
    private Inventory open = own;
    private boolean online, op;

    public Player(String name) {
        super(new Location(Bukkit.getWorld(), 0, 64, 0));
        this.name = name;
        // Derived from the name, as an offline-mode server does, so it is the same on every start
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    public void join() {
        online = true;
    }

    /** A name has played before once it has joined. */
    @Override
    public boolean hasPlayedBefore() {
        return online;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Any permission is granted to an op and refused to others, unlike Bukkit, which checks
        // each node.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    public InventoryView openInventory(Inventory inventory) {
        open = inventory;
        sendMessage("opens " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println(slot + " " + ChatColor.stripColor(inventory.getItem(slot).toString()));
            }
        }
        return getOpenInventory();
    }

    public Inventory getInventory() {
        return own;
    }

    /** With nothing open, the player's own inventory is the view. */
    public InventoryView getOpenInventory() {
        return new InventoryView(open);
    }

    public void closeInventory() {
        if (open != own) {
            sendMessage("closes " + open.getTitle());
            open = own;
        }
    }

    /** The client is sent the open inventory again; nothing to show on the console. */
    public void updateInventory() {
    }
}
