/*
 * Spring Data repository for UserAction documents keyed by String, with inherited CRUD methods.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.UserAction;

public interface UserActionMongoRepository extends MongoRepository<UserAction, String> {

}
