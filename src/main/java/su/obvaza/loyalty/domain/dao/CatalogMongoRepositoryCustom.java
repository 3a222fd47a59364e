/*
 * Declares catalog operations that also read, write or delete the catalog's items, so callers
 * handle a catalog and its items in one call.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.Collection;

import su.obvaza.loyalty.domain.catalogs.Catalog;

public interface CatalogMongoRepositoryCustom {

    Catalog findCatalogWithCatalogItems(String catalogId);

    Catalog saveCatalogWithCatalogItems(Catalog catalog);

    void removeCatalogWithItems(String catalogId);

    void removeCatalogWithItemsIn(Collection<Catalog> catalogs);
}
