/*
 * Pairs the catalog repository with CatalogItemMongoRepositoryImpl so that a catalog and its
 * items, stored separately and linked by the items' catalogId holding the catalog's id, are
 * handled together. Loading fetches the catalog by id and then attaches its items. Saving writes
 * the catalog first and then its items. Removal deletes the items before the catalog. The short
 * converter maps only id, catalogId and name.
 */
package su.obvaza.loyalty.domain.dao;

import com.mongodb.DBObject;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

import su.obvaza.loyalty.domain.catalogs.Catalog;
import su.obvaza.loyalty.domain.catalogs.CatalogItem;

public class CatalogMongoRepositoryImpl extends ObjectRepositoryImpl<Catalog, String>
        implements CatalogMongoRepositoryCustom {

    private static final Logger log = LoggerFactory.getLogger(CatalogMongoRepositoryImpl.class);

    /**
     * The concrete item repository, used for its catalogId queries and for saveAll.
     */
    @Autowired
    private CatalogItemMongoRepositoryImpl catalogItemMongoRepository;
    /**
     * The catalog's own Spring Data repository, used for save and delete.
     */
    @Autowired
    private CatalogMongoRepository catalogMongoRepository;

    @Override
    public Catalog findCatalogWithCatalogItems(String catalogId) {
        if (StringUtils.isEmpty(catalogId)) {
            throw new IllegalArgumentException("CatalogId is null");
        }

        // mongoTemplate and entityClass are not declared in this class, so they come from
        // ObjectRepositoryImpl.
        Catalog catalog = mongoTemplate.findById(catalogId, entityClass);
        // ObjectUtils.isEmpty is true for null, so a missing catalog returns null and no item
        // query runs.
        if (!ObjectUtils.isEmpty(catalog)) {
            List<CatalogItem> items = catalogItemMongoRepository.findCatalogItemsByCatalogId(catalogId);
            catalog.setCatalogItems(items);

            return catalog;
        }

        return null;
    }

    @Override
    public Catalog saveCatalogWithCatalogItems(Catalog catalog) {
        // Items are saved as they are, so each must already carry its catalogId; the list is read
        // from the instance that save returns.
        catalog = catalogMongoRepository.save(catalog);

        log.info("Start save catalog items");

        catalogItemMongoRepository.saveAll(catalog.getCatalogItems());

        log.info("Save catalog items size {}", catalog.getCatalogItems().size());

        return catalog;
    }

    @Override
    public void removeCatalogWithItems(String catalogId) {
        // Items are removed first, and an empty id throws before anything is deleted; if item
        // removal fails, the catalog stays in place.
        catalogItemMongoRepository.removeCatalogsItemsByCatalogId(catalogId);
        catalogMongoRepository.delete(catalogId);
    }

    @Override
    public void removeCatalogWithItemsIn(Collection<Catalog> catalogs) {
        // All catalog ids are collected into one list, so their items are removed with a single
        // $in query before the catalogs themselves.
        catalogItemMongoRepository.removeCatalogsItemsByCatalogIdIn(
                catalogs.stream().map(Catalog::getId).collect(Collectors.toList()));
        catalogMongoRepository.delete(catalogs);
    }

    @Override
    protected Catalog shortConvert(DBObject obj) {
        Catalog catalog = new Catalog();

        // _id and name are read with toString directly, so a document lacking either throws
        // NullPointerException. catalogId may be absent and is parsed from its text into an
        // Integer, so "42" becomes 42.
        catalog.setId(obj.get("_id").toString());
        catalog.setCatalogId(obj.get("catalogId") != null ? Integer.valueOf(obj.get("catalogId").toString()) : null);
        catalog.setName(obj.get("name").toString());

        return catalog;
    }

}
