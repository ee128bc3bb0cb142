/*
 * Gives the UUID string keying homes and sends messages with '&' colour codes translated.
 */
package me.velrovan.simplehomes;

import org.bukkit.entity.Player;

public class PlayerUtils {

    public String getPlayerUuid(Player p){
        return p.getUniqueId().toString();
    }

    public void sendClrMsg(Player p, String msg){
        p.sendMessage(Main.strutils.clr(msg));
    }

}
