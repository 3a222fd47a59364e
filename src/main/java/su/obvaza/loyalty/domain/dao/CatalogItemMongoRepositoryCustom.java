/*
 * Declares catalog-item operations keyed by the items' catalogId field: a paged lookup, a full
 * lookup, a count, and removal for one catalog or several. CatalogMongoRepositoryImpl uses the
 * full lookup and the removals to load and delete a catalog together with its items.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.domain.catalogs.CatalogItem;

public interface CatalogItemMongoRepositoryCustom {

    List<CatalogItem> findCatalogItemsByCatalogIdWithPagingAndSorting(final String catalogId,
                                                                      final Integer firstObjNum, final Integer pageSize,
                                                                      final Sort sort);

    List<CatalogItem> findCatalogItemsByCatalogId(final String catalogId);

    int countCatalogItemsByCatalogId(final String catalogId);

    void removeCatalogsItemsByCatalogId(final String catalogId);

    void removeCatalogsItemsByCatalogIdIn(Collection<String> catalogIds);

}
