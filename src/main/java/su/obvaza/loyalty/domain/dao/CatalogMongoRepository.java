/*
 * Repository for catalogs with paging and sorting, plus the custom methods that load, save and
 * delete a catalog together with its items.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.repository.PagingAndSortingRepository;

import su.obvaza.loyalty.domain.catalogs.Catalog;

public interface CatalogMongoRepository extends PagingAndSortingRepository<Catalog, String>,
        CatalogMongoRepositoryCustom {


}
