/*
 * Registers a Mongobee migration runner. Because it is enabled here, at startup it scans the
 * changelog package and applies its change sets to the same database the Mongo configuration uses.
 * The Spring environment is passed in so change sets can use it.
 */
package su.obvaza.loyalty.config;

import com.github.mongobee.Mongobee;
import com.mongodb.MongoClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

import su.obvaza.loyalty.util.service.properties.LoyaltyProperties;

@Configuration
public class MigrationConfiguration {

    @Bean
    public Mongobee mongobee(MongoClient mongo,
                             LoyaltyProperties loyaltyProperties,
                             Environment environment) {
        Mongobee mongobee = new Mongobee(mongo);
        mongobee.setDbName(loyaltyProperties.getMongoDatabase());
        mongobee.setChangeLogsScanPackage("su.obvaza.loyalty.migration.changelog");
        mongobee.setEnabled(true);
        mongobee.setSpringEnvironment(environment);
        return mongobee;
    }

}
