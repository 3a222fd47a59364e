/*
 * Plain Spring Data repository for counters to unload, offering only the inherited CRUD
 * operations.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.CounterToUnload;

public interface CounterToUnloadMongoRepository extends MongoRepository<CounterToUnload, String> {


}
