/*
 * Static text helpers: & colour codes to section-sign codes, and int checking.
 */
package org.dalrazo.carepackage.utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String toColor(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * True exactly when Integer.valueOf parses the text.
     */
    public static boolean isNumber(String text) {
        // A null text also throws NumberFormatException, so it gives false.
        try {
            Integer.valueOf(text);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
