// Stand-in for the Bukkit API's Player: a name, a UUID and a place; its messages go to the console.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final UUID uuid;
    private final PrintStream out;
    private Location loc;

    public Player(String name, UUID uuid, Location loc, PrintStream out) {
        this.name = name;
        this.uuid = uuid;
        this.loc = loc;
        this.out = out;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Location getLocation() {
        return loc;
    }

    public boolean teleport(Location loc) {
        this.loc = loc;
        return true;
    }

    public void sendMessage(String msg) {
        out.println("[" + name + "] " + msg);
    }
}
