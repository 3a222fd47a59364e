/*
 * Registers a greeting resolver when switched on: on() builds a resolver and executes the command
 * that PluginContext.resolve returns for "Context.Register", the key "Greeting" and that resolver.
 * The plugin reports itself as greeting 1.0, and off() undoes nothing.
 */
package su.obvaza.loyalty.examples.plugin;

import su.obvaza.loyalty.plugin.api.LoyaltyWebPlugin;
import su.obvaza.loyalty.plugin.api.PluginVersion;
import su.obvaza.loyalty.plugin.api.context.ICommand;
import su.obvaza.loyalty.plugin.api.context.PluginContext;
import su.obvaza.loyalty.plugin.api.context.ResolverStrategy;

/**
 * A sample plugin: on() registers a "Greeting" dependency in the plugin context.
 */
public class GreetingPlugin implements LoyaltyWebPlugin {

    @Override
    public String getName() {
        return "greeting";
    }

    @Override
    public PluginVersion getVersion() {
        return new PluginVersion() {
            public Integer getMajor() {
                return 1;
            }

            public Integer getMinor() {
                return 0;
            }
        };
    }

    @Override
    public void on() {
        // Only args[0] is read, so extra arguments are ignored and an empty array throws
        // ArrayIndexOutOfBoundsException.
        ResolverStrategy<String> greeting = args -> "Привет, " + args[0];
        ICommand register = PluginContext.resolve("Context.Register", "Greeting", greeting);
        register.execute();
    }

    @Override
    public void off() {
    }
}
