/*
 * Holds a list of name/value properties; the setter stores the caller's list without copying.
 */
package su.obvaza.loyalty.service.impl.delivery;

import java.util.List;

/**
 * Набор настроек сервера рассылок.
 */
public class Settings {
    private List<Property> properties;

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }
}
