// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.command;

/** A command of plugin.yml and the executor that the plug-in sets for it. */
public class Command {

    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender gets the usage, as Bukkit does. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null) {
            return false;
        }
        // Unlike Bukkit's PluginCommand, no permission is checked first.
        if (!executor.onCommand(sender, this, label, args) && usage != null) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return true;
    }
}
