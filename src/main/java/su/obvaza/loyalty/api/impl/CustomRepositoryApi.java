/*
 * Offers access to named collections with no fixed schema. Documents are returned as maps from
 * field name to value, and reads and writes are delegated to CustomRepositoryService with no type
 * mapping.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICustomRepositoryApi;
import su.obvaza.loyalty.service.impl.CustomRepositoryService;

@Component
public class CustomRepositoryApi implements ICustomRepositoryApi {

    @Autowired
    private CustomRepositoryService customRepositoryService;

    @Override
    public <T> void save(T entity, String keyFieldName, String collectionName) {
        // Always throws UnsupportedOperationException, whatever the arguments; callers writing
        // data must use saveDocument with a field map instead.
        throw new UnsupportedOperationException("Method not supported! Use save-document instead!");
    }

    @Override
    public List<Map<String, Object>> fetch(String collectionName) {
        return customRepositoryService.fetch(collectionName);
    }

    @Override
    public Map<String, Object> getOneByKey(String keyFieldName, Object keyFieldValue, String collectionName) {
        return customRepositoryService.getOneByKey(keyFieldName, keyFieldValue, collectionName);
    }

    @Override
    public void saveDocument(Map<String, Object> fields, String collectionName, String keyName) {
        // The field map, collection name and key name pass through to the service unchanged.
        customRepositoryService.saveDocument(fields, collectionName, keyName);
    }
}
