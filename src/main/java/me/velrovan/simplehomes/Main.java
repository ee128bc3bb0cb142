/*
 * Plugin entry point that builds one shared instance of each helper in static fields, which the
 * other classes reach as Main.main, Main.fm and so on. On enable it prepares Lang.yml, caches its
 * message strings in public fields and registers the three command executors and two tab
 * completers.
 */
package me.velrovan.simplehomes;

import me.velrovan.simplehomes.commands.DelhomeCommand;
import me.velrovan.simplehomes.commands.HomeCommand;
import me.velrovan.simplehomes.commands.SethomeCommand;
import me.velrovan.simplehomes.completers.DelhomeCommandCompleter;
import me.velrovan.simplehomes.completers.HomeCommandCompleter;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main main;
    public static FileManager fm;
    public static StrUtils strutils;
    public static FmUtils fmutils;
    public static HomesUtils homesutils;
    public static PlayerUtils putils;
    public static LocationUtils locutils;

    public void onEnable() {

        // Must come first, because FileManager's field initializers call Main.main.getDataFolder()
        // while fm is built.
        main = this;
        fm = new FileManager();
        strutils = new StrUtils();
        fmutils = new FmUtils();
        homesutils = new HomesUtils();
        putils = new PlayerUtils();
        locutils = new LocationUtils();

        // Runs before loadCfgsGet so that messages come from the bundled file when Lang.yml was
        // missing.
        fmutils.backupLang();

        loadCfgsGet();

        new HomeCommand(this);
        new SethomeCommand(this);
        new DelhomeCommand(this);

        new HomeCommandCompleter(this);
        new DelhomeCommandCompleter(this);

    }

    public void onDisable() {}

    public void loadCfgsGet() {

        String language = "Language.";
        String usages = "Usages.";

        // Each message is read once here; a missing key leaves its field null, which clr later
        // sends as an empty string.
        doesnt_exist = fmutils.getStringFromCfg2(language + "doesnt-exist");
        already_exist = fmutils.getStringFromCfg2(language + "already-exist");
        cant_have_dots = fmutils.getStringFromCfg2(language + "cant-have-dots");
        created = fmutils.getStringFromCfg2(language + "created");
        deleted = fmutils.getStringFromCfg2(language + "deleted");
        teleported = fmutils.getStringFromCfg2(language + "teleported");
        usage_home = fmutils.getStringFromCfg2(usages + "home");
        usage_sethome = fmutils.getStringFromCfg2(usages + "sethome");
        usage_delhome = fmutils.getStringFromCfg2(usages + "delhome");

    }

    public String doesnt_exist, already_exist, cant_have_dots, created, deleted, teleported, usage_home, usage_sethome, usage_delhome;

}
