// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
