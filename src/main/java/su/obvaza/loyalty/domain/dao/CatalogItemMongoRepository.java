/*
 * Repository for catalog items with paging and sorting, plus the custom catalog-id queries from
 * CatalogItemMongoRepositoryImpl.
 */
package su.obvaza.loyalty.domain.dao;

import org.springframework.data.repository.PagingAndSortingRepository;

import su.obvaza.loyalty.domain.catalogs.CatalogItem;

public interface CatalogItemMongoRepository extends PagingAndSortingRepository<CatalogItem, String>,
        CatalogItemMongoRepositoryCustom {

}
