/*
 * Reads, saves and removes a catalog through CatalogServiceMongo, converting between Catalog
 * models and service entities with EntityMapper on the way in and out.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICatalogMongoApi;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CatalogServiceMongo;

@Component
public class CatalogMongoApi implements ICatalogMongoApi {

    @Autowired
    private CatalogServiceMongo catalogServiceMongo;

    @Override
    public Catalog getCatalog(String catalogId) {
        return EntityMapper.INSTANCE.mapEntity(catalogServiceMongo.getCatalog(catalogId));
    }

    @Override
    public Catalog saveCatalog(Catalog catalog) {
        // The saved catalog returned by the service is mapped back, so the caller gets the
        // service's version rather than its own input.
        return EntityMapper.INSTANCE.mapEntity(catalogServiceMongo.
                saveCatalog(EntityMapper.INSTANCE.mapEntity(catalog)));
    }

    @Override
    public void removeCatalog(String catalogId) {
        // Removal takes only the id, so nothing is mapped.
        catalogServiceMongo.removeCatalog(catalogId);
    }
}
