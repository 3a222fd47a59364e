/*
 * Checks two parts of the plugin API: PluginManagerImpl loading plugins from the jar files in a
 * directory, and PluginContext registering and resolving strategies by key. The jars written here
 * hold only a PLUGIN-INF descriptor that names a class already on the test classpath, so no plugin
 * bytecode is packed into them.
 */
package su.obvaza.loyalty.plugin.api;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import su.obvaza.loyalty.plugin.api.context.ICommand;
import su.obvaza.loyalty.plugin.api.context.PluginContext;
import su.obvaza.loyalty.plugin.api.context.ResolverStrategy;
import su.obvaza.loyalty.plugin.api.managment.PluginManagerImpl;

public class PluginManagerImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Public and static with the implicit no-argument constructor, so it can be created from its
     * class name alone.
     */
    public static class SamplePlugin implements LoyaltyWebPlugin {
        public String getName() {
            return "sample";
        }

        public PluginVersion getVersion() {
            return null;
        }

        public void on() {
        }

        public void off() {
        }
    }

    private void writePluginJar(String name) throws IOException {
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(folder.getRoot(), name)))) {
            jar.putNextEntry(new JarEntry("PLUGIN-INF"));
            // The descriptor is JSON whose plugin.class is the binary name of SamplePlugin, with $
            // before the nested class name, the form Class.forName accepts.
            jar.write(("{\"plugin.class\":\"" + SamplePlugin.class.getName() + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void loadsEachJarAndKeepsOnePluginOfAName() throws IOException {
        writePluginJar("a.jar");
        writePluginJar("b.jar");
        // A file that is not a jar sits in the same folder and is expected to be skipped.
        new File(folder.getRoot(), "notes.txt").createNewFile();
        // Loading is expected to be done by the time the constructor returns.
        PluginManagerImpl manager = new PluginManagerImpl(folder.getRoot().getPath());
        // Both jars name the same class, whose name is sample, so only one plugin is kept.
        assertEquals(1, manager.getPlugins().size());
        assertEquals("sample", manager.getPlugins().iterator().next().getName());
    }

    @Test
    public void contextResolvesRegisteredStrategiesAndRefusesUnknownKeys() {
        ResolverStrategy<Integer> sum = args -> (Integer) args[0] + (Integer) args[1];
        // With the key Context.Register, resolve returns a command, and that command is executed
        // before sum is resolved.
        ICommand register = PluginContext.resolve("Context.Register", "sum", sum);
        register.execute();
        // The strategy gets the remaining arguments, so 2 + 3 = 5.
        assertEquals(5, (int) PluginContext.<Integer>resolve("sum", 2, 3));
        try {
            PluginContext.resolve("missing");
        } catch (IllegalArgumentException expected) {
            return;
        }
        // Reached only if the unknown key resolved without throwing.
        throw new AssertionError("unknown key resolved");
    }
}
