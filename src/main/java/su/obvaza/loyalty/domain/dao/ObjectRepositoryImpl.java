/*
 * Abstract base for Mongo repositories of one entity type, which it reads from the subclass's
 * generic type argument. Bulk saves split items into chunks of batchSize and insert them in
 * parallel on the common fork-join pool. Bulk finds first count the matching documents. They then
 * fetch id-sorted pages of batchSize in parallel and merge them through a synchronized set. Every
 * read goes through getCursor, which applies skip, limit and sort, and each raw document passes
 * through convert, whose three hooks a subclass can override.
 */
package su.obvaza.loyalty.domain.dao;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.WriteConcern;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

import javax.annotation.PostConstruct;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.annotation.Id;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Query;

public abstract class ObjectRepositoryImpl<T, I extends Serializable> implements ObjectRepositoryCustom<T, I> {

    private static final Logger log = LoggerFactory.getLogger(ObjectRepositoryImpl.class);
    private static final String ERROR_MSG = "Error. ";

    /**
     * Must be resolved on a direct subclass with concrete type arguments: class X extends
     * ObjectRepositoryImpl<Foo, String> gives Foo. Otherwise the cast to ParameterizedType can
     * fail or pick up the wrong type.
     */
    protected final Class<T> entityClass = (Class)((ParameterizedType)getClass()
            .getGenericSuperclass()).getActualTypeArguments()[0];

    private final String idEntityFieldName = FieldUtils.getFieldsListWithAnnotation(entityClass, Id.class).get(0).getName();
    private final ForkJoinPool forkJoinPool = ForkJoinPool.commonPool();

    /**
     * Serves as the chunk size in saveAll, the page size in find and the cursor fetch size, and is
     * 10000 when the property is unset. It must be positive, since partition rejects zero and find
     * divides by it.
     */
    @Value("${su.obvaza.loyalty.repository.batch-size:10000}")
    private Integer batchSize;

    @Autowired
    protected MongoOperations mongoTemplate;

    /**
     * Runs after injection, so mongoTemplate is already set, and makes writes on this entity's
     * collection wait for server acknowledgement.
     */
    @PostConstruct
    public void init() {
        mongoTemplate.getCollection(mongoTemplate.getCollectionName(entityClass)).setWriteConcern(WriteConcern.ACKNOWLEDGED);
    }

    @Override
    public void saveAll(Collection<T> items) {
        // Items are copied into a list for partitioning. Example: 25000 items with size 10000 give
        // chunks of 10000, 10000 and 5000. Each chunk is inserted on the common pool, and the
        // method waits for all inserts and rethrows any insert error.
        final List<List<T>> lists = ListUtils.partition(new ArrayList<>(items), batchSize);
        // An empty collection yields no chunks and completes at once. A failed chunk does not undo
        // chunks already inserted.
        CompletableFuture.allOf(lists.stream().map(ts -> CompletableFuture.runAsync(() -> {
            mongoTemplate.insertAll(ts);
        }, forkJoinPool)).toArray(CompletableFuture[]::new)).join();
    }

    @Override
    public List<T> find(DBObject query, ObjectConverterType converterType) {
        // This unpaged cursor is used only for the count and is closed right after, before the
        // page queries open their own cursors.
        DBCursor cursor = getCursor(query, null, null, null);
        Set<T> synchronizedSet = Collections.synchronizedSet(new HashSet<>());
        if (cursor != null) {
            int count = cursor.count();
            cursor.close();
            // load the result page by page in parallel
            int countPages = count / batchSize + 1;
            List<CompletableFuture<Collection<T>>> completableFutures = new ArrayList<>();
            // The page count is one more than the number of whole pages. Count 25000 with
            // batchSize 10000 gives 3 pages at skip 0, 10000 and 20000; count 20000 also gives 3
            // pages, and the last comes back empty.
            for (int i = 0; i < countPages; i++) {
                Integer start = i * batchSize;
                completableFutures.add(createFuture(query, start, batchSize, converterType));
            }
            // Futures are joined in page order. A page whose query failed contributes only what it
            // read, because the page find logs errors and swallows them. Documents that convert to
            // equal objects collapse into one.
            completableFutures.forEach(completableFuture -> synchronizedSet.addAll(completableFuture.join()));
        }
        log.debug("Find object {} size {}",  entityClass.getSimpleName(), synchronizedSet.size());
        // The result order follows the hash set, not the id sort used for paging.
        return new ArrayList<>(synchronizedSet);
    }

    /**
     * The page query runs on the common pool, sorted by id so page boundaries stay stable.
     */
    private CompletableFuture<Collection<T>> createFuture (DBObject query, Integer firstObjNum, Integer pageSize, ObjectConverterType converterType) {
        return CompletableFuture.supplyAsync(() -> {
            return find(query, firstObjNum, pageSize, new Sort(idEntityFieldName), converterType);
        }, forkJoinPool);
    }

    /**
     * A null firstObjNum, pageSize or sort leaves that step out. The method returns null when find
     * gives no cursor or a step throws, so callers must check for null.
     */
    private DBCursor getCursor(DBObject query, Integer firstObjNum, Integer pageSize, Sort sort) {
        DBCursor cursor = mongoTemplate.getCollection(mongoTemplate.getCollectionName(entityClass)).find(query);
        if (cursor != null) {
            try {
                if (firstObjNum != null)
                    cursor.skip(firstObjNum);
                if (pageSize != null)
                    cursor.limit(pageSize);
                if (sort != null) {
                    BasicDBObject sorting = new BasicDBObject();
                    for (Sort.Order order : sort) {
                        // The entity's @Id property is stored as _id in Mongo, so a sort on its
                        // Java name is rewritten; other properties pass through by name.
                        String sortedField = idEntityFieldName.equals(order.getProperty()) ? "_id" : order.getProperty();
                        // BasicDBObject keeps insertion order, so the sort keys keep the Sort's
                        // order of precedence.
                        sorting.append(sortedField, order.isAscending() ? 1 : -1);
                    }
                    cursor.sort(sorting);
                }
                return cursor;
            } catch (Exception e) {
                log.error(ERROR_MSG, e);
            }
        }
        return null;
    }


    /**
     * Reads one page fully into memory and converts each non-null document. Try-with-resources
     * skips closing when the cursor is null, and any error is logged and the documents read so far
     * are returned.
     */
    protected List<T> find(DBObject query, Integer firstObjNum, Integer pageSize, Sort sort, ObjectConverterType converterType) {
        List<T> objects = new ArrayList<>();
        try (DBCursor cursor = getCursor(query, firstObjNum, pageSize, sort)) {
            if (cursor != null) {
                // Sets how many documents each round trip fetches, not how many are returned;
                // limit controls that.
                cursor.batchSize(batchSize);
                while (cursor.hasNext()) {
                    DBObject obj = cursor.next();
                    if (obj != null) {
                        objects.add(convert(obj, converterType));
                    }
                }
            }
        } catch (Exception e) {
            log.error(ERROR_MSG, e);
        }
        return objects;
    }

    private T convert(DBObject o, ObjectConverterType converterType) {
        // SHORT and any unlisted constant go to shortConvert, and PLAIN and EXTENDED share
        // plainConvert. A null converterType throws NullPointerException at the switch.
        switch (converterType) {
            case SHORT:
                return this.shortConvert(o);
            case PLAIN:
            case EXTENDED:
                return this.plainConvert(o);
            case FULL:
                return this.fullConvert(o);
            default:
                return this.shortConvert(o);
        }
    }

    /**
     * By default all three hooks end in fullConvert, so every converter type gives the same result
     * until a subclass overrides one.
     */
    protected T shortConvert(DBObject o) {
        return fullConvert(o);
    }

    protected T plainConvert(DBObject o) {
        return fullConvert(o);
    }

    protected T fullConvert(DBObject o) {
        // Maps the raw document into entityClass with Spring Data's mapping converter.
        return mongoTemplate.getConverter().read(entityClass, o);
    }

    /**
     * Returns 0 both for no matches and when the cursor or the count fails; the finally block
     * closes the cursor either way.
     */
    protected int count(DBObject query) {
        DBCursor cursor = getCursor(query, null, null, null);
        if (cursor != null) {
            try {
                return cursor.count();
            } catch (Exception e) {
                log.error(ERROR_MSG, e);
            } finally {
                cursor.close();
            }
        }
        return 0;
    }

    protected int removeByQuery(Query query) {
        // Returns the number of documents the server reports as removed.
        return (int)mongoTemplate.remove(query, entityClass).getN();
    }

}
