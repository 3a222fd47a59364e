/*
 * Plain Spring Data repository for fiscal register settings groups, offering only the inherited
 * CRUD operations.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.FiscalRegisterSettingsGroup;

public interface FiscalRegisterGroupRepository extends MongoRepository<FiscalRegisterSettingsGroup, String> {
}
