/*
 * Repository for loyalty user roles; findByName returns a single role, so a name matching several
 * roles makes the lookup fail.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.LoyaltyUserRole;

public interface LoyaltyUserRoleMongoRepository extends MongoRepository<LoyaltyUserRole, String> {

    LoyaltyUserRole findByName(String name);
}
