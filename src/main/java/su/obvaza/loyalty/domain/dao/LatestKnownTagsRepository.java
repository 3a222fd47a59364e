/*
 * Plain Spring Data repository for the latest known tags, offering only the inherited CRUD
 * operations.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.LatestKnownTags;

public interface LatestKnownTagsRepository extends MongoRepository<LatestKnownTags, String> {

}
