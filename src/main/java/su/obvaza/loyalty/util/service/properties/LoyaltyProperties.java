/*
 * Each getter reads one mongo.* key from the injected PropertyService at the moment it is called;
 * nothing is cached here, and only the port is converted from text.
 */
package su.obvaza.loyalty.util.service.properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.util.service.PropertyService;

/**
 * MongoDB connection settings.
 */
@Component
public class LoyaltyProperties {

    @Autowired
    private PropertyService propertyService;

    public String getMongoHost() {
        return propertyService.getProperty("mongo.host");
    }

    public int getMongoPort() {
        // The port arrives as text, and parseInt does not trim, so a value such as "27017 " with a
        // trailing space throws NumberFormatException.
        return Integer.parseInt(propertyService.getProperty("mongo.port"));
    }

    public String getMongoDatabase() {
        return propertyService.getProperty("mongo.database");
    }

    public String getMongoUsername() {
        return propertyService.getProperty("mongo.username");
    }

    public String getMongoPassword() {
        return propertyService.getProperty("mongo.password");
    }

    public String getMongoAuthenticationDatabase() {
        return propertyService.getProperty("mongo.authentication.database");
    }
}
