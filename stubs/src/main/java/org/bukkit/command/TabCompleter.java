// Stand-in for the Bukkit API's TabCompleter.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender s, Command cmd, String alias, String[] args);
}
