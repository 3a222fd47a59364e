/*
 * Queries and removes catalog items by their catalogId field through the inherited find, count and
 * removeByQuery helpers. It also supplies a short converter that maps only id, code, name and
 * price. The single-catalog methods reject a null or empty id with IllegalArgumentException before
 * the database is touched. The multi-catalog removal passes its collection straight into an $in
 * criterion. CatalogMongoRepositoryImpl calls these methods to load a catalog's items and to
 * delete them with the catalog.
 */
package su.obvaza.loyalty.domain.dao;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

import su.obvaza.loyalty.domain.catalogs.CatalogItem;

public class CatalogItemMongoRepositoryImpl extends ObjectRepositoryImpl<CatalogItem, String> implements CatalogItemMongoRepositoryCustom {

    private final static Logger log = LoggerFactory.getLogger(CatalogItemMongoRepositoryImpl.class);

    /**
     * This is the field name used by every filter in this class, so it must match the stored
     * property that links an item to its catalog.
     */
    private static final String CATALOG_ID = "catalogId";

    @Override
    public List<CatalogItem> findCatalogItemsByCatalogIdWithPagingAndSorting(final String catalogId,
                                                                            final Integer firstObjNum, final Integer pageSize,
                                                                            final Sort sort) {
        BasicDBObject query = new BasicDBObject();
        // StringUtils.isEmpty rejects both null and "", so an empty id never turns into a query.
        if (StringUtils.isEmpty(catalogId)) {
            throw new IllegalArgumentException("CatalogId is null");
        }

        query.append(CATALOG_ID, new BasicDBObject("$eq", catalogId));
        // Items are always mapped with the PLAIN converter, and callers cannot choose another
        // type.
        return find(query, firstObjNum, pageSize, sort, ObjectConverterType.PLAIN);
    }

    @Override
    public List<CatalogItem> findCatalogItemsByCatalogId(String catalogId) {
        if (StringUtils.isEmpty(catalogId)) {
            throw new IllegalArgumentException("CatalogId is null");
        }

        BasicDBObject query = new BasicDBObject();
        query.append(CATALOG_ID, new BasicDBObject("$eq", catalogId));

        // There is no paging here, so every item of the catalog is loaded at once.
        return find(query, ObjectConverterType.PLAIN);
    }

    @Override
    public int countCatalogItemsByCatalogId(String catalogId) {
        if (StringUtils.isEmpty(catalogId)) {
            throw new IllegalArgumentException("CatalogId is null");
        }

        BasicDBObject query = new BasicDBObject();
        query.append(CATALOG_ID, new BasicDBObject("$eq", catalogId));

        return count(query);
    }

    @Override
    public void removeCatalogsItemsByCatalogId(String catalogId) {
        if (StringUtils.isEmpty(catalogId)) {
            throw new IllegalArgumentException("Catalog id is null");
        }

        // removeByQuery takes a Spring Data Query, so the criterion is built with Criteria instead
        // of a raw document.
        Query query = new Query();
        query.addCriteria(Criteria.where(CATALOG_ID).is(catalogId));
        // The number of removed items is only logged, and callers get no result.
        int count = removeByQuery(query);
        log.info("Remove catalog items {}", count);
    }

    @Override
    public void removeCatalogsItemsByCatalogIdIn(Collection<String> catalogIds) {
        // An empty collection gives $in with no values, which removes nothing.
        Query query = new Query();
        query.addCriteria(Criteria.where(CATALOG_ID).in(catalogIds));
        int count = removeByQuery(query);
        log.info("Remove catalog items {}", count);
    }

    @Override
    protected CatalogItem shortConvert(DBObject obj) {

        CatalogItem catalogItem = new CatalogItem();
        // Objects.toString with a null default keeps absent fields null instead of turning them
        // into the text "null".
        catalogItem.setId(Objects.toString(obj.get("_id"), null));
        catalogItem.setCode(Objects.toString(obj.get("code"), null));
        catalogItem.setName(Objects.toString(obj.get("name"), null));
        // The price is parsed from the field's text, so a stored 12 becomes 12.0 and "12.5"
        // becomes 12.5; a non-numeric text throws NumberFormatException.
        catalogItem.setPrice(obj.get("price") != null ? Double.valueOf(Objects.toString(obj.get("price"))) : null);

        return catalogItem;
    }

}
