/*
 * Wraps PropertyService for reading, writing and saving settings. Reads look each key up in the
 * service and fall back to PropertyServiceImpl.Config when the service has no value. Saving writes
 * to a path and then notifies profile-change listeners.
 */
package su.obvaza.loyalty.api.impl;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IPropertiesApi;
import su.obvaza.loyalty.util.service.PropertyService;
import su.obvaza.loyalty.util.service.impl.PropertyServiceImpl;

@Component
public class PropertiesApi implements IPropertiesApi {

    private final PropertyService propertyService;

    public PropertiesApi(@Autowired PropertyService propertyService) {
        this.propertyService = propertyService;
    }

    @Override
    public Object setProperty(String key, String value) {
        return propertyService.setProperty(key, value);
    }

    @Override
    public Map<String, String> getProperties(String... keys) {
        Map<String, String> result = new HashMap<>();
        // An empty keys array gives an empty map, and a repeated key overwrites its own entry. If
        // key a is absent from the service but present in Config, the Config value is stored; if
        // it is absent from both, the fallback result is stored even when it is null.
        for (String key : keys) {
            String value = propertyService.getProperty(key);
            result.put(key, value != null ? value : PropertyServiceImpl.Config.INSTANCE.getProperty(key));
        }
        return result;
    }

    @Override
    public Map<String, String> getAllProperties() {
        // The properties are copied into a new mutable HashMap, so callers can change the result
        // without touching the service's Properties.
        return Maps.newHashMap(Maps.fromProperties(propertyService.getProperties()));
    }

    @Override
    public void saveProperties(String path) {
        // Listeners are notified only after saveProperties returns normally; an exception while
        // saving skips the notification.
        propertyService.saveProperties(path);
        propertyService.notifyProfileChangeListeners();
    }
}
