package su.obvaza.loyalty.examples;

import su.obvaza.loyalty.plugin.api.LoyaltyWebPlugin;
import su.obvaza.loyalty.plugin.api.context.PluginContext;
import su.obvaza.loyalty.plugin.api.managment.PluginManagerImpl;

/**
 * Loads the plugin jars of a folder (argument) as the web client does, switches each plugin on and
 * uses what it registered in the plugin context.
 */
public class PluginExample {

    public static void main(String[] args) {
        PluginManagerImpl pluginManager = new PluginManagerImpl(args[0]);
        for (LoyaltyWebPlugin plugin : pluginManager.getPlugins()) {
            System.out.println("Plugin " + plugin.getName() + " " + plugin.getVersion().getMajor() + "." + plugin.getVersion().getMinor());
            plugin.on();
        }
        System.out.println((String) PluginContext.resolve("Greeting", "Лояльность"));
    }
}
