/*
 * Converts a Location to one semicolon-separated string and back, so a home can be stored as a
 * single text value. deserialize reverses serialize field by field.
 */
package me.velrovan.simplehomes;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LocationUtils {

    /**
     * "world;x;y;z;yaw;pitch". The world is kept by name and found again through Bukkit.getWorld.
     */
    public String serialize(Location loc){
        return loc.getWorld().getName() + ";" + loc.getX() + ";" + loc.getY() + ";" + loc.getZ() + ";"
                + loc.getYaw() + ";" + loc.getPitch();
    }

    public Location deserialize(String str){

        // Fields are read by position: s[0] is the world name, s[1] to s[3] are the coordinates,
        // and s[4] and s[5] are yaw and pitch. A world name that Bukkit.getWorld does not find
        // gives a Location with a null world.
        String[] s = str.split(";");

        return new Location(Bukkit.getWorld(s[0]), Double.parseDouble(s[1]), Double.parseDouble(s[2]),
                Double.parseDouble(s[3]), Float.parseFloat(s[4]), Float.parseFloat(s[5]));
    }

}
