/*
 * Ensures Lang.yml exists, either writing and reloading the bundled copy when it is absent or
 * saving the loaded config back, and reads strings from it, giving null for absent paths.
 */
package me.velrovan.simplehomes;

import org.bukkit.configuration.file.YamlConfiguration;

public class FmUtils {

    public void backupLang() {

        if (!Main.fm.langFile.exists()) {
            Main.main.saveResource("Lang.yml", true);
            Main.fm.langCfg = YamlConfiguration.loadConfiguration(Main.fm.langFile);
        }else{
            Main.fm.saveCfg2();
        }

    }

    public String getStringFromCfg2(String path) {

        if(Main.fm.langCfg.contains(path)) {
            return Main.fm.langCfg.getString(path);
        }

        return null;
    }

}
