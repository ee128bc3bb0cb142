/*
 * Translates '&' colour codes to chat colours; null becomes an empty string.
 */
package me.velrovan.simplehomes;

import org.bukkit.ChatColor;

public class StrUtils {

    public String clr(String str) {
        if (str != null) {
            return ChatColor.translateAlternateColorCodes('&', str);
        }

        return "";
    }

}
