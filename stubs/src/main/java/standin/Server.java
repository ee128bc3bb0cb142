// Stand-in for a game server: it loads the plug-ins in ./plugins, enables them and reads player
// commands from its console. See the README for the lines it takes.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public Server(PrintStream out) {
        this.out = out;
        console = msg -> out.println("[console] " + msg);
        for (String name : List.of("world", "world_nether", "world_the_end")) {
            Bukkit.worlds.put(name, new World(name));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        File dir = new File("plugins");
        File[] jars = dir.listFiles((d, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar, dir);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.run(line);
        }
        server.stop();
    }

    /** Enables the plug-in in a jar or classes folder, with its data folder in dir. */
    @SuppressWarnings("unchecked")
    public void load(File jar, File dir) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(dir, (String) yml.get("name"));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            PluginCommand cmd = new PluginCommand();
            plugin.commands.put(name, cmd);
            commands.put(name, cmd);
        }
        plugin.onEnable();
        plugins.add(plugin);
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    /** One console line: "<player|console> <command> [args...]", "<player> tab <command> [args...]",
     *  "<player> tp <world> <x> <y> <z>" or "<player> where". */
    public void run(String line) {
        String[] w = line.split(" ", -1);
        if (w.length < 2) {
            return;
        }
        CommandSender s = w[0].equals("console") ? console : players.computeIfAbsent(w[0], name -> new Player(name,
                UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)),
                new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0), out));
        if (s instanceof Player p && w[1].equals("tp") && w.length == 6 && Bukkit.getWorld(w[2]) != null) {
            p.teleport(new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
                    Double.parseDouble(w[5]), 0, 0));
        } else if (s instanceof Player p && w[1].equals("where")) {
            Location l = p.getLocation();
            out.println(l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ());
        } else {
            boolean tab = w[1].equals("tab") && w.length > 2;
            String name = w[tab ? 2 : 1];
            String[] args = Arrays.copyOfRange(w, tab ? 3 : 2, w.length);
            PluginCommand cmd = commands.get(name);
            if (cmd == null) {
                out.println("Unknown command: " + name);
            } else if (tab) {
                // With no completer this stub prints an empty list, whereas Bukkit's PluginCommand
                // falls back to offering matching online player names.
                out.println(cmd.completer == null ? List.of() : cmd.completer.onTabComplete(s, cmd, name, args));
            } else if (!cmd.executor.onCommand(s, cmd, name, args)) {
                // This always sends "/" and the label. Bukkit instead sends the usage text
                // declared in plugin.yml, with "<command>" replaced by the label.
                s.sendMessage("/" + name); // a server's usage reply when an executor returns false
            }
        }
    }
}
