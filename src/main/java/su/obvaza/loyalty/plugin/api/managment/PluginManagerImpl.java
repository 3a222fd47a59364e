/*
 * Loads plugins from the .jar files of one directory during construction and keeps them in a set
 * ordered by plugin name. Each jar's PLUGIN-INF resource is parsed as JSON, and its plugin.class
 * entry names the class to instantiate. A checked loading error stops the scan, so later jars are
 * skipped.
 */
package su.obvaza.loyalty.plugin.api.managment;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import su.obvaza.loyalty.plugin.api.LoyaltyWebPlugin;

public class PluginManagerImpl implements PluginManager {

    private static final Logger log = LoggerFactory.getLogger(PluginManagerImpl.class);

    private final String pluginsDirPath;

    /**
     * Ordered by LoyaltyWebPlugin.compareTo, so a plugin whose name equals one already added is
     * dropped.
     */
    public final Collection<LoyaltyWebPlugin> plugins = new ConcurrentSkipListSet<>();

    public PluginManagerImpl(String pluginsDirPath) {
        this.pluginsDirPath = pluginsDirPath;

        try {
            init();
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException | IOException e) {
            // Logged only, leaving the manager with whatever plugins loaded before the error.
            log.error("{}", e);
        }
    }

    private void init() throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {

        File pluginDir = new File(pluginsDirPath);
        log.warn(pluginDir.getAbsolutePath());
        File[] jars = pluginDir.listFiles(file -> {
            return file.isFile() && file.getName().endsWith(".jar");
        });

        plugins.clear();

        // listFiles gives null when the path is not a readable directory, leaving the set empty.
        if (jars != null) {
            for (File jar: jars) {
                URL jarURL = jar.toURI().toURL();
                // Parent is this class's loader, so plugin classes resolve the shared API types
                // from the host.
                URLClassLoader classLoader = new URLClassLoader(new URL[]{jarURL}, this.getClass().getClassLoader());
                URL discriptionUrl = classLoader.findResource("PLUGIN-INF");
                if (discriptionUrl == null) {
                    log.warn("{} has no PLUGIN-INF, skipped", jar.getName());
                    continue;
                }
                ObjectMapper mapper = new ObjectMapper();
                String pluginClass = (String) mapper.readValue(discriptionUrl, Map.class).get("plugin.class");
                log.warn(classLoader.loadClass(pluginClass).newInstance().getClass().getSimpleName());
                plugins.add((LoyaltyWebPlugin) classLoader.loadClass(pluginClass).newInstance());
            }
        }

    }

    @Override
    public Collection<LoyaltyWebPlugin> getPlugins() {
        return plugins;
    }
}
