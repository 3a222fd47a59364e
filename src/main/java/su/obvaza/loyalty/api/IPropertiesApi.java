/*
 * Declares reading and writing of key-value string properties. Writes are limited to admin or
 * system roles.
 */
package su.obvaza.loyalty.api;

import java.util.Map;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IPropertiesApi {

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS", "ROLE_SYSTEM"})
    Object setProperty(String key, String value);

    /**
     * getProperties is the only method that sets checkAuthentication to false. It takes any number
     * of keys.
     */
    @LoyaltySecured(checkAuthentication = false)
    Map<String, String> getProperties(String... keys);

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    Map<String, String> getAllProperties();

    /**
     * Takes all properties as one String, unlike setProperty, which takes a single key and value.
     */
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void saveProperties(String properties);
}
