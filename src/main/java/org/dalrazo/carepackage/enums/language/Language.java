/*
 * Lists the chat messages the plugin sends, each paired with a key in messages.yml and a built-in
 * default text. registerMessages() must run before messages are read so that configured texts
 * replace the defaults. Keys missing from the file are written back with their defaults, and the
 * file is saved. getMessage() expands %arrow% and colour codes on every call, while callers fill
 * in placeholders such as {player}, {amount} or {value} themselves.
 */
package org.dalrazo.carepackage.enums.language;

import lombok.Getter;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.dalrazo.carepackage.utils.FileUtil;
import org.dalrazo.carepackage.utils.Utils;

@Getter
public enum Language {

    CARE_PACKAGE_MENU_TITLE("CARE PACKAGE MENU TITLE", "&7Care Package Menu"),
    CARE_PACKAGE_MENU_REWARDS_TITLE("CARE PACKAGE MENU REWARDS TITLE", "&7Care Package Rewards"),

    INVENTORY_CLOSE_INACTIVITY("INVENTORY CLOSE INACTIVITY", "&cCare Package %arrow% &7Your inventory has automatically closed due to inactivity."),
    CARE_PACKAGE_PURCHASE_FAIL("CARE PACKAGE PURCHASE FAIL", "&cCare Package %arrow% &7You need &e{amount} &7more tokens to purchase a &ccare package&7!"),
    CARE_PACKAGE_BUY("CARE PACKAGE BUY", "&cCare Package %arrow% &7You have purchased a care package for &c{amount} &7tokens."),
    NO_CARE_PACKAGES("NO CARE PACKAGES", "&cCare Package %arrow% &7You don't have any care packages to use!"),
    CARE_PACKAGE_USE("CARE PACKAGE USE", "&cCare Package %arrow% &7Commencing care package..."),
    CARE_PACKAGE_USING("CARE PACKAGE USING", "&cCare Package %arrow% &7You cannot claim a care package at this time."),
    CARE_PACKAGE_GIVE("CARE PACKAGE GIVE", "&cCare Package %arrow% &e{amount} &7care packages have been given to &e{player}&7."),
    CARE_PACKAGE_RECEIVE("CARE PACKAGE RECEIVE", "&cCare Package %arrow% &7You have received &e{amount} &7care packages!"),

    TOKENS_CHECK("TOKENS CHECK", "&6Tokens %arrow% &7You have &6{value} &7tokens."),
    TOKENS_CHECK_USER("TOKENS CHECK USER", "&6Tokens %arrow% &6{player} &7has &6{value} &7tokens!"),
    TOKENS_RESET_USER("TOKENS RESET USER", "&6Tokens %arrow% &7You have reset &6{player}'s &7tokens."),
    TOKENS_GIVE_USER("TOKENS GIVE USER", "&6Tokens %arrow% &6{value} &7tokens have been added to &6{player}'s &7account."),
    TOKENS_TAKE_USER("TOKENS TAKE USER", "&6Tokens %arrow% &7You have taken &6{value} &7tokens from &6{player}&7."),
    PROFILE_NOT_ENOUGH_TOKENS("PROFILE NOT ENOUGH TOKENS", "&6Tokens %arrow% &c{player} &7doesn't have enough tokens."),
    UNKNOWN_PLAYER("UNKNOWN PLAYER", "&c{player} hasn't played before."),
    NO_PERMISSION("NO PERMISSION", "&cYou don't have permission to do this!"),
    INVALID_NUMBER("INVALID NUMBER", "&c{arg} isn't a number!"),
    ;

    private final String path;
    /**
     * Not final, because registerMessages may overwrite the default with the configured text.
     */
    private String message;
    Language(String path, String message) {
        this.path = path;
        this.message = message;
    }
    public final void setMessage(String message) {this.message = message;}
    /**
     * The arrow placeholder is replaced on the raw text before Utils.toColor runs, so the inserted
     * symbol carries the dark gray colour code ahead of the rest of the line.
     */
    public final String getMessage() {return Utils.toColor(this.message.replace("%arrow%", ChatColor.DARK_GRAY + "\ufffd"));}

    public static void registerMessages() {
        FileConfiguration file = FileUtil.getFile("messages.yml");
        // A missing messages file leaves every default in place, and nothing is saved.
        if(file == null) {
            return;
        }
        for(Language lang : values()) {
            if(file.contains(lang.getPath())) {
                lang.setMessage(file.getString(lang.getPath()));
            } else {
                // Writes the raw default rather than the coloured getMessage() output, so the
                // saved file keeps its & codes and %arrow% for editing.
                file.set(lang.getPath(), lang.message);
            }
        }
        FileUtil.saveFile(file, "messages.yml");
    }
}
