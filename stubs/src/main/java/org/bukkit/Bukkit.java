// Stand-in for the Bukkit API's Bukkit: the worlds that standin.Server made.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class Bukkit {

    public static final Map<String, World> worlds = new HashMap<>();

    public static World getWorld(String name) {
        return worlds.get(name);
    }
}
