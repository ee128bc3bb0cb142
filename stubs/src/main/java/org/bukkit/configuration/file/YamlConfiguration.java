// Stand-in for the Bukkit API's YamlConfiguration: nested sections addressed by dotted paths;
// reading and writing YAML is handed on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

    private final Map<String, Object> map;

    private YamlConfiguration(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<>() : map;
    }

    /** An empty configuration when the file is missing. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader r = new FileReader(file, StandardCharsets.UTF_8)) {
            return new YamlConfiguration(new Yaml().load(r));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer w = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(options).dump(map, w);
        }
    }

    /** The section that holds the last key of the path; null when a part is missing and not created. */
    private Map<String, Object> parent(String path, boolean create) {
        String[] keys = path.split("\\.");
        Map<String, Object> m = map;
        for (int i = 0; i < keys.length - 1 && m != null; i++) {
            Object o = m.get(keys[i]);
            if (!(o instanceof Map) && create) {
                m.put(keys[i], o = new LinkedHashMap<String, Object>());
            }
            m = o instanceof Map ? (Map<String, Object>) o : null;
        }
        return m;
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    private Object get(String path) {
        Map<String, Object> m = parent(path, false);
        return m == null ? null : m.get(last(path));
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object o = get(path);
        return o == null || o instanceof Map ? null : o.toString();
    }

    /** A null value removes the key. */
    public void set(String path, Object value) {
        Map<String, Object> m = parent(path, value != null);
        if (value != null) {
            m.put(last(path), value);
        } else if (m != null) {
            m.remove(last(path));
        }
    }

    public YamlConfiguration getConfigurationSection(String path) {
        Object o = get(path);
        return o instanceof Map ? new YamlConfiguration((Map<String, Object>) o) : null;
    }

    /** The direct child keys; the plug-in never asks for deep ones. */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }
}
