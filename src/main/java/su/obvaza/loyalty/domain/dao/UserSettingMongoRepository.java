/*
 * Spring Data repository for UserSettings keyed by String, adding a derived single-result lookup
 * by userId.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.UserSettings;

public interface UserSettingMongoRepository extends MongoRepository<UserSettings, String> {

    UserSettings findByUserId(String userId);

}
