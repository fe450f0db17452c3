/*
 * Handles the care package command. With no arguments, a player opens the menu for their own
 * profile. Any other use needs carepackage.admin. In that case "give <player|*|all> <amount>" adds
 * care packages to one named profile or to every online player's profile. Profiles are looked up
 * by UUID in the registry shared through Director.
 */
package org.dalrazo.carepackage.commands;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dalrazo.carepackage.Director;
import org.dalrazo.carepackage.enums.language.Language;
import org.dalrazo.carepackage.objects.inventories.CarePackageMenu;
import org.dalrazo.carepackage.objects.profiles.Profile;
import org.dalrazo.carepackage.utils.Utils;

public class CarePackageCMD implements CommandExecutor {

    /**
     * One menu instance is shared by every player who runs the command.
     */
    private final CarePackageMenu menu = new CarePackageMenu();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(args.length == 0) {
            if(sender instanceof Player) {
                Player player = (Player)sender;
                Profile profile = Director.getInstance().getProfileRegistary().getByUUID(player.getUniqueId());
                menu.open(player, profile);
                return true;
            }
        }
        // The console with no arguments also falls through to here. If it has permission, it ends
        // at the final return true without any effect.
        if(!sender.hasPermission("carepackage.admin")) {
            sender.sendMessage(Language.NO_PERMISSION.getMessage());
            return false;
        }
        // Only the three-argument form does anything. Other argument counts, and a first word
        // other than give, return true silently.
        if(args.length == 3) {
            if(!args[0].equalsIgnoreCase("give")) {
                return true;
            }
            if(!Utils.isNumber(args[2])) {
                sender.sendMessage(Language.INVALID_NUMBER.getMessage().replace("{arg}", args[2]));
                return false;
            }
            int amount = Integer.valueOf(args[2]);
            // Both * and all reach only the players online right now. Each of them gets a receive
            // message, while the sender gets no confirmation.
            if(args[1].equals("*") || args[1].equals("all")) {
                for(Player player : Bukkit.getOnlinePlayers()) {
                    Director.getInstance().getProfileRegistary().getByUUID(player.getUniqueId()).giveCarePackages(amount);
                    player.sendMessage(Language.CARE_PACKAGE_RECEIVE.getMessage().replace("{amount}", String.valueOf(amount)));
                }
                return true;
            }
            OfflinePlayer player = Bukkit.getOfflinePlayer(args[1]);
            // A name that has never joined counts as unknown, so packages go only to players with
            // play history.
            if(player == null || !player.hasPlayedBefore()) {
                sender.sendMessage(Language.UNKNOWN_PLAYER.getMessage().replace("{player}", args[1]));
                return false;
            }
            Director.getInstance().getProfileRegistary().getByUUID(player.getUniqueId()).giveCarePackages(amount);
            sender.sendMessage(Language.CARE_PACKAGE_GIVE.getMessage().replace("{player}", player.getName()).replace("{amount}", String.valueOf(amount)));
            return true;
        }
        return true;
    }
}
