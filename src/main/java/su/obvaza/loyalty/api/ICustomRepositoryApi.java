/*
 * Declares generic storage calls over named collections: saving a typed entity or a plain
 * key-value document to a given connection string and database name, fetching all documents of a
 * collection as maps, and reading one document by a named key.
 */
package su.obvaza.loyalty.api;

import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICustomRepositoryApi {

    @LoyaltySecured(sectionAccess = {"ROLE_TELEGRAM_ACCESS", "ROLE_ADMIN_ACCESS"})
    <T>void save(T entity, String connectionString, String dbName);

    @LoyaltySecured(sectionAccess = {"ROLE_TELEGRAM_ACCESS", "ROLE_ADMIN_ACCESS"})
    List<Map<String, Object>> fetch(String collectionName);

    @LoyaltySecured(sectionAccess = {"ROLE_TELEGRAM_ACCESS", "ROLE_ADMIN_ACCESS"})
    Map<String, Object> getOneByKey(String collectionName, Object keyValue, String keyName);

    @LoyaltySecured(sectionAccess = {"ROLE_TELEGRAM_ACCESS", "ROLE_ADMIN_ACCESS"})
    void saveDocument(Map<String, Object> entity, String connectionString, String dbName);
}
