/*
 * Serves the tokens command. One argument reads any player's balance without a permission check.
 * Two or three arguments need tokens.admin and act on the named player's profile: they reset it,
 * or give or take a numeric amount. Each branch resolves the target name to an OfflinePlayer,
 * rejects names that have not played before, and fetches the profile by UUID from the registry
 * held by Director. Refusals and unmatched forms return false.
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
import org.dalrazo.carepackage.objects.profiles.Profile;
import org.dalrazo.carepackage.utils.Utils;

public class TokensCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Bare /tokens shows the sender's own balance; the console, which has none, gets the usage.
        if(args.length == 0) {
            if(sender instanceof Player) {
                Player player = (Player)sender;
                Profile profile = Director.getInstance().getProfileRegistary().getByUUID(player.getUniqueId());
                player.sendMessage(Language.TOKENS_CHECK.getMessage().replace("{value}", String.valueOf(profile.getTokens())));
                return true;
            }
            return false;
        } else if(args.length == 1) {
            OfflinePlayer player = Bukkit.getOfflinePlayer(args[0]);
            if(player == null || !player.hasPlayedBefore()) {
                sender.sendMessage(Language.UNKNOWN_PLAYER.getMessage().replace("{player}", args[0]));
                return false;
            }
            Profile profile = Director.getInstance().getProfileRegistary().getByUUID(player.getUniqueId());
            sender.sendMessage(Language.TOKENS_CHECK_USER.getMessage().replace("{player}", args[0]).replace("{value}", String.valueOf(profile.getTokens())));
            return true;
        }
        // Admin forms put the action word in args[0] and the player in args[1]. The player is
        // therefore resolved and validated before the action itself is checked.
        if(!sender.hasPermission("tokens.admin")) {
            sender.sendMessage(Language.NO_PERMISSION.getMessage());
            return false;
        }
        OfflinePlayer player = Bukkit.getOfflinePlayer(args[1]);
        if(player == null || !player.hasPlayedBefore()) {
            sender.sendMessage(Language.UNKNOWN_PLAYER.getMessage().replace("{player}", args[1]));
            return false;
        }
        Profile profile = Director.getInstance().getProfileRegistary().getByUUID(player.getUniqueId());
        // With two arguments only reset is recognised; any other word falls through to the final
        // return false.
        if(args.length == 2) {
            if(args[0].equalsIgnoreCase("reset")) {
                profile.resetTokens();
                sender.sendMessage(Language.TOKENS_RESET_USER.getMessage().replace("{player}", player.getName()));
                return true;
            }
        } else if(args.length == 3) {
            if(!Utils.isNumber(args[2])) {
                sender.sendMessage(Language.INVALID_NUMBER.getMessage().replace("{arg}", args[2]));
                return false;
            }
            int value = Integer.valueOf(args[2]);
            switch(args[0].toLowerCase()) {
                case "give":
                    profile.giveTokens(value);
                    sender.sendMessage(Language.TOKENS_GIVE_USER.getMessage().replace("{player}", player.getName()).replace("{value}", String.valueOf(value)));
                    return true;
                case "take":
                    // When hasTokens rejects the amount, takeTokens is skipped and only the
                    // not-enough message is sent. The command still returns true.
                    if(profile.hasTokens(value)) {
                        profile.takeTokens(value);
                        sender.sendMessage(Language.TOKENS_TAKE_USER.getMessage().replace("{player}", player.getName()).replace("{value}", String.valueOf(value)));
                    } else {
                        sender.sendMessage(Language.PROFILE_NOT_ENOUGH_TOKENS.getMessage().replace("{player}", player.getName()));
                    }
                    return true;
            }
        }
        // Reached for unrecognised actions and for four or more arguments. Returning false lets
        // Bukkit show the command's usage.
        return false;
    }
}
