/*
 * Stores, lists, removes and teleports to player homes, each saved as a serialized Location string
 * keyed by the player's UUID string. Every method rebuilds the path and checks hasHome before
 * acting. Adding an existing name or removing a missing one does nothing, and getHomeLoc returns
 * null for a missing one. Each change is written to disk at once through saveCfg2.
 */
package me.velrovan.simplehomes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

// Homes are kept under "Homes.<uuid>.<name>" in the language config.
public class HomesUtils {

    public boolean hasHome(Player p, String home){

        String uuid = Main.putils.getPlayerUuid(p);

        if(Main.fm.langCfg.contains("Homes." + uuid + "." + home)){
            return true;
        }

        return false;
    }

    public boolean hasHomes(Player p){

        String uuid = Main.putils.getPlayerUuid(p);

        if(Main.fm.langCfg.contains("Homes." + uuid)){
            return true;
        }

        return false;
    }

    public void addHome(Player p, String home){

        String uuid = Main.putils.getPlayerUuid(p);

        // An existing home is never overwritten and the caller is not told, so the commands check
        // hasHome first to choose their message.
        if(!hasHome(p, home)){
            Main.fm.langCfg.set("Homes." + uuid + "." + home, Main.locutils.serialize(p.getLocation()));
            Main.fm.saveCfg2();
        }

    }

    public void removeHome(Player p, String home){

        String uuid = Main.putils.getPlayerUuid(p);

        if(hasHome(p, home)){
            // Setting null removes only the home key, so the player's Homes.<uuid> section can
            // stay behind empty; hasHomes may then be true while getHomes returns no names.
            Main.fm.langCfg.set("Homes." + uuid + "." + home, null);
            Main.fm.saveCfg2();
        }

    }

    public void tpPlayerToHome(Player p, String home){
        if(hasHome(p, home)){
            p.teleport(getHomeLoc(p, home));
        }
    }

    public Location getHomeLoc(Player p, String home){

        String uuid = Main.putils.getPlayerUuid(p);

        if(hasHome(p, home)){
            return Main.locutils.deserialize(Main.fm.langCfg.getString("Homes." + uuid + "." + home));
        }

        return null;
    }

    public List<String> getHomes(Player p){

        String uuid = Main.putils.getPlayerUuid(p);

        List<String> list = new ArrayList<>();

        if (hasHomes(p)){

            // getKeys(false) yields only the home names directly under the player's section, not
            // deeper keys.
            for (String l: Main.fm.langCfg.getConfigurationSection("Homes." + uuid).getKeys(false)) {

                list.add(l);
            }

            return list;

        }

        return list;

    }

}
