/*
 * Offers tab completion for a home command: it lists the sending player's home names that start
 * with what has been typed. Building the object registers it with the named plugin command.
 */
package me.velrovan.simplehomes.completers;

import java.util.ArrayList;
import java.util.List;

import me.velrovan.simplehomes.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class HomeCommandCompleter implements TabCompleter{

    public HomeCommandCompleter(Main plugin) {
        this(plugin, "home");
    }

    /**
     * Registers on the command declared in plugin.yml as soon as it is built. Subclasses pass
     * another command name to reuse the same completion.
     */
    protected HomeCommandCompleter(Main plugin, String command) {
        plugin.getCommand(command).setTabCompleter(this);
    }

    @Override
    public List<String> onTabComplete(CommandSender s, Command cmd, String alias, String[] args) {

        List<String> list = new ArrayList<>();

        // Only a player's own home names are offered, and only for the first argument.
        if(s instanceof Player && args.length == 1){

            for (String home: Main.homesutils.getHomes((Player) s)) {
                // The match is case-sensitive. An empty first argument, as after the command and a
                // space, matches every home.
                if (home.startsWith(args[0])) {
                    list.add(home);
                }
            }

        }

        return list;
    }

}
