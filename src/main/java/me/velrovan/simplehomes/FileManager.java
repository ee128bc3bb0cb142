package me.velrovan.simplehomes;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

    /**
     * Both files sit in the plugin data folder. These fields run at construction, so Main.main
     * must be assigned before a FileManager is created.
     */
    File homesFile = new File(Main.main.getDataFolder(), "Homes.yml");
    File langFile = new File(Main.main.getDataFolder(), "Lang.yml");

    /**
     * Each config is read when this object is built; FmUtils.backupLang reads Lang.yml again once it
     * has written the bundled one. Later edits to the files on disk are not seen.
     */
    YamlConfiguration homesCfg = YamlConfiguration.loadConfiguration(homesFile);
    YamlConfiguration langCfg = YamlConfiguration.loadConfiguration(langFile);

    public void saveCfg() {
        try {
            homesCfg.save(homesFile);
        } catch (IOException e) {
        }
    }

    public void saveCfg2() {
        try {
            langCfg.save(langFile);
        }catch (IOException e) {}
    }

}
