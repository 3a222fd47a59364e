/*
 * Builds the MongoDB access chain from LoyaltyProperties: a client for the configured host and
 * port, then a factory bound to the configured database, then a mapping converter and finally the
 * template. Repository interfaces in the two DAO packages are generated on top of these beans.
 * Each bean takes the previous one as a parameter, so Spring creates them in that order.
 */
package su.obvaza.loyalty.config;

import com.mongodb.MongoClient;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import java.util.Collections;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.data.mongodb.core.convert.DbRefResolver;
import org.springframework.data.mongodb.core.convert.DefaultDbRefResolver;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.convert.MongoConverter;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

import su.obvaza.loyalty.util.service.properties.LoyaltyProperties;

@Configuration
@EnableMongoRepositories(basePackages = {"su.obvaza.loyalty.util.dao",
        "su.obvaza.loyalty.domain.dao"})
public class MongoConfiguration {

    @Bean
    public MongoClient mongo(LoyaltyProperties loyaltyProperties) {
        // Credentials are attached only when username, password and authentication database are
        // all non-empty. If any one of them is null or empty, the client connects without
        // authentication rather than failing.
        if (StringUtils.isNotEmpty(loyaltyProperties.getMongoUsername())
                && StringUtils.isNotEmpty(loyaltyProperties.getMongoPassword())
                && StringUtils.isNotEmpty(loyaltyProperties.getMongoAuthenticationDatabase())) {
            MongoCredential credential = MongoCredential.createCredential(
                    loyaltyProperties.getMongoUsername(),
                    loyaltyProperties.getMongoAuthenticationDatabase(),
                    loyaltyProperties.getMongoPassword().toCharArray());
            return new MongoClient(new ServerAddress(loyaltyProperties.getMongoHost(), loyaltyProperties.getMongoPort()),
                    Collections.singletonList(credential));
        } else {
            return new MongoClient(loyaltyProperties.getMongoHost(), loyaltyProperties.getMongoPort());
        }
    }

    @Bean
    public MongoDbFactory mongoDbFactory(MongoClient mongo, LoyaltyProperties loyaltyProperties) {
        // The database name is the same property Mongobee migrates, so migrations and application
        // data share one database.
        return new SimpleMongoDbFactory(mongo, loyaltyProperties.getMongoDatabase());
    }

    @Bean
    public MongoMappingContext mongoMappingContext() {
        return new MongoMappingContext();
    }

    @Bean
    public MongoConverter mappingMongoConverter(MongoDbFactory mongoDbFactory, MongoMappingContext mongoMappingContext) {
        // The resolver uses the factory to load documents referenced by DBRef fields when mapped
        // entities are read.
        DbRefResolver dbRefResolver = new DefaultDbRefResolver(mongoDbFactory);
        MappingMongoConverter mappingMongoConverter = new MappingMongoConverter(dbRefResolver, mongoMappingContext);
        // MongoDB field names may not contain dots, so each dot in a map key is replaced on write
        // and restored on read. For example, a key "v1.2" is stored as "v1-_-2" and read back as
        // "v1.2".
        mappingMongoConverter.setMapKeyDotReplacement("-_-");
        return mappingMongoConverter;
    }

    @Bean
    public MongoTemplate mongoTemplate(MongoDbFactory mongoDbFactory, MongoConverter mappingMongoConverter) {
        return new MongoTemplate(mongoDbFactory, mappingMongoConverter);
    }

}
