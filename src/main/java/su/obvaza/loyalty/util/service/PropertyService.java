package su.obvaza.loyalty.util.service;

import java.beans.PropertyChangeListener;
import java.util.Properties;

import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;

/**
 * Хранилище настроек, которое читают все части системы.
 */
public interface PropertyService {

    String getProperty(String key);

    Properties getProperties();

    /**
     * Returns the previous value of the key, or null.
     */
    Object setProperty(String key, String value);

    void saveProperties(String path);

    /**
     * Reloads the settings of the named profile ("default" reads default.properties).
     */
    void loadProperties(String profile);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addProfileChangeListener(LoyaltyPropertyProfileAware listener);

    /**
     * Calls resetProfile() on every registered LoyaltyPropertyProfileAware.
     */
    void notifyProfileChangeListeners();

    boolean isCampaignCodeTypeLong();

    String getRuntimeSoapAuthEnabled();
}
