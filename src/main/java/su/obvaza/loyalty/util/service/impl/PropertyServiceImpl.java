/*
 * Keeps one profile's settings in memory, read from a classpath properties file with
 * system-property overrides, and lets other beans read, change, save and reload them. setProperty
 * edits the current Properties object and fires a PropertyChangeEvent, while loadProperties swaps
 * in a new one silently. Profile listeners run only when notifyProfileChangeListeners() is called,
 * so reload first, then notify.
 */
package su.obvaza.loyalty.util.service.impl;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Service;

import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

/**
 * Settings from the classpath file "{profile}.properties"; a system property of the same name
 * overrides a value of the file.
 */
@Service
public class PropertyServiceImpl implements PropertyService {

    private static final String DEFAULT_PROFILE = "default";

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final List<LoyaltyPropertyProfileAware> profileListeners = new CopyOnWriteArrayList<>();
    /**
     * Replaced whole by loadProperties, never merged; volatile so other threads see the new
     * object, and values set earlier with setProperty are gone after a reload.
     */
    private volatile Properties properties = read(DEFAULT_PROFILE);

    /**
     * Settings readable before Spring starts.
     */
    public enum Config {
        INSTANCE;

        private final Properties properties = read(DEFAULT_PROFILE);

        public String[] getProfiles() {
            // Example: "a, b ,c" gives [a, b, c]; with no profiles key the empty default yields
            // one empty string, not an empty array.
            return properties.getProperty("profiles", "").split("\\s*,\\s*");
        }

        public String getProperty(String key) {
            return properties.getProperty(key);
        }
    }

    static Properties read(String profile) {
        Properties result = new Properties();
        try (InputStream in = PropertyServiceImpl.class.getResourceAsStream("/" + profile + ".properties")) {
            if (in != null) {
                result.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only keys present in the file can be overridden: with a=1 in the file, -Da=2 gives 2,
        // but -Db=3 adds nothing.
        for (String key : result.stringPropertyNames()) {
            String override = System.getProperty(key);
            if (override != null) {
                result.setProperty(key, override);
            }
        }
        return result;
    }

    @Override
    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    @Override
    public Properties getProperties() {
        return properties;
    }

    @Override
    public Object setProperty(String key, String value) {
        // Properties.setProperty returns the previous value and throws NullPointerException for a
        // null key or value; no event fires when old and new are equal and non-null.
        Object old = properties.setProperty(key, value);
        changeSupport.firePropertyChange(key, old, value);
        return old;
    }

    @Override
    public void saveProperties(String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void loadProperties(String profile) {
        properties = read(profile);
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void addProfileChangeListener(LoyaltyPropertyProfileAware listener) {
        // Duplicates are kept, so a bean added twice is reset twice.
        profileListeners.add(listener);
    }

    @Override
    public void notifyProfileChangeListeners() {
        // Runs in registration order; an exception from one listener stops the rest.
        profileListeners.forEach(LoyaltyPropertyProfileAware::resetProfile);
    }

    @Override
    public boolean isCampaignCodeTypeLong() {
        // True only for "true" in any letter case; a missing key gives false.
        return Boolean.parseBoolean(getProperty("campaign.code.type.long"));
    }

    @Override
    public String getRuntimeSoapAuthEnabled() {
        return getProperty("soap.runtime.auth.enabled");
    }
}
