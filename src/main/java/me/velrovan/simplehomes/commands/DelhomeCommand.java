/*
 * Handles /delhome <name> for players. It rejects a name containing a dot, then deletes the named
 * home or reports that it does not exist, using the message strings Main cached at enable.
 */
package me.velrovan.simplehomes.commands;

import me.velrovan.simplehomes.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelhomeCommand implements CommandExecutor{

    private Main plugin;

    public DelhomeCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("delhome").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        if(s instanceof Player){

            Player p = (Player) s;

            String usagem = Main.main.usage_delhome,
                    cant_have_dots = Main.main.cant_have_dots,
                    doesnt_exist = Main.main.doesnt_exist,
                    deleted = Main.main.deleted;

            // Any argument count other than one, including none, only sends the usage message.
            if(args.length == 1) {
                String home = args[0];

                // Config paths use '.' as separator, so a dotted name would address nested
                // sections under the player's key rather than one home.
                if (home.contains(".")) {
                    Main.putils.sendClrMsg(p, cant_have_dots);
                    return true;
                }

                if (Main.homesutils.hasHome(p, home)) {
                    // removeHome checks hasHome again and saves the file at once.
                    Main.homesutils.removeHome(p, home);
                    Main.putils.sendClrMsg(p, deleted);
                } else {
                    Main.putils.sendClrMsg(p, doesnt_exist);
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
