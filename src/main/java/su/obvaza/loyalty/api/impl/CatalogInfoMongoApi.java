/*
 * Lists the items of one catalog for API callers. The catalog id goes unchanged to
 * CatalogInfoServiceMongo, and each returned entity is mapped to a CatalogItem model in one list
 * call.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICatalogInfoMongoApi;
import su.obvaza.loyalty.api.models.catalogs.CatalogItem;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CatalogInfoServiceMongo;

@Component
public class CatalogInfoMongoApi implements ICatalogInfoMongoApi {

    @Autowired
    private CatalogInfoServiceMongo catalogInfoServiceMongo;

    @Override
    public List<CatalogItem> getCatalogItemsByCatalogId(String catalogId) {
        return EntityMapper.INSTANCE.mapListCatalogItem(catalogInfoServiceMongo.getCatalogItemsByCatalogId(catalogId));
    }
}
