/*
 * Handles /sethome <name> for players. It rejects a name containing a dot, then saves the player's
 * current location under that name or reports that it already exists, using the message strings
 * Main cached at enable.
 */
package me.velrovan.simplehomes.commands;

import me.velrovan.simplehomes.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SethomeCommand implements CommandExecutor{

    private Main plugin;

    public SethomeCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("sethome").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        if(s instanceof Player){

            Player p = (Player) s;

            String usagem = Main.main.usage_sethome,
                    cant_have_dots = Main.main.cant_have_dots,
                    already_exist = Main.main.already_exist,
                    created = Main.main.created;

            // Any argument count other than one, including none, only sends the usage message.
            if(args.length == 1) {
                String home = args[0];

                // Config paths use '.' as separator, so a dotted name would be stored as nested
                // sections under the player's key rather than one home.
                if (home.contains(".")) {
                    Main.putils.sendClrMsg(p, cant_have_dots);
                    return true;
                }

                if (!Main.homesutils.hasHome(p, home)) {
                    // The home is saved at the player's current location and written to disk
                    // immediately.
                    Main.homesutils.addHome(p, home);
                    Main.putils.sendClrMsg(p, created);
                } else {
                    Main.putils.sendClrMsg(p, already_exist);
                }
            }else{
                Main.putils.sendClrMsg(p, usagem);
            }

        }

        // Returns true on every path, including non-player senders who get no reply, so Bukkit
        // never prints the plugin.yml usage text.
        return true;
    }

}
