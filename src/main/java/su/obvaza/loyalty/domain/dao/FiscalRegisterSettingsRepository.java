/*
 * Plain Spring Data repository for fiscal register settings, offering only the inherited CRUD
 * operations.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.mongodb.repository.MongoRepository;

import su.obvaza.loyalty.domain.FiscalRegisterSettings;

public interface FiscalRegisterSettingsRepository extends MongoRepository<FiscalRegisterSettings, String> {
}
