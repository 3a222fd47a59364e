/*
 * Builds raw MongoDB filter documents that restrict campaigns by a set of _id values, by state, or
 * by both. It hands them to the inherited find and count helpers together with paging, sort and
 * converter type. Each count method builds the same filter as its matching find method, so a total
 * agrees with the pages it describes. The state is matched by its String.valueOf text, so the
 * stored state field must hold the enum constant's name.
 */
package su.obvaza.loyalty.domain.dao;

import com.mongodb.BasicDBObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignState;

public abstract class BaseCampaignRepositoryImpl<T extends Campaign>
        extends ObjectRepositoryImpl<T, String>
        implements CampaignMongoRepositoryCustom<T> {

    @Override
    public List<T> findByIdsAndStateByPage(Set<String> ids, final CampaignState state,
                                           final Integer firstObjNum, final Integer pageSize,
                                           final Sort sort, final ObjectConverterType converterType) {
        BasicDBObject query = new BasicDBObject();
        // A null id set is replaced by an empty one, so the $in clause lists no values, matches no
        // document, and the page comes back empty.
        if (ids == null) {
            ids = Collections.emptySet();
        }
        // Both conditions go into an explicit $and list; for ids {"a","b"} and ACTIVE the filter
        // is {$and: [{_id: {$in: ["a","b"]}}, {state: {$eq: "ACTIVE"}}]}.
        List<BasicDBObject> andQuery = new ArrayList<>();
        andQuery.add(new BasicDBObject("_id", new BasicDBObject("$in", ids)));
        andQuery.add(new BasicDBObject("state", new BasicDBObject("$eq", String.valueOf(state))));
        query.append("$and", andQuery);
        // The offset, page size, sort and converter choice are passed unchanged to the inherited
        // find.
        return find(query, firstObjNum, pageSize, sort, converterType);
    }

    /**
     * Uses the same id filter without the state condition, so campaigns in every state are
     * returned.
     */
    @Override
    public List<T> findByIdsByPage(Set<String> ids,
                                   final Integer firstObjNum, final Integer pageSize,
                                   final Sort sort, final ObjectConverterType converterType) {
        BasicDBObject query = new BasicDBObject();
        if (ids == null) {
            ids = Collections.emptySet();
        }
        query.append("_id", new BasicDBObject("$in", ids));
        return find(query, firstObjNum, pageSize, sort, converterType);
    }

    @Override
    public int countByIdsAndState(Set<String> ids, final CampaignState state) {
        BasicDBObject query = new BasicDBObject();
        // A null id set becomes empty here as well, so the count is zero rather than a count of
        // all campaigns.
        if (ids == null) {
            ids = Collections.emptySet();
        }
        List<BasicDBObject> andQuery = new ArrayList<>();
        andQuery.add(new BasicDBObject("_id", new BasicDBObject("$in", ids)));
        andQuery.add(new BasicDBObject("state", new BasicDBObject("$eq", String.valueOf(state))));
        query.append("$and", andQuery);
        return count(query);
    }

    /**
     * Filters on state alone; because String.valueOf is used, a null state searches for the
     * literal text "null".
     */
    @Override
    public List<T> findByStateByPage(final CampaignState state, final Integer firstObjNum,
                                     final Integer pageSize, final Sort sort, final ObjectConverterType converterType) {
        BasicDBObject query = new BasicDBObject();
        query.append("state", new BasicDBObject("$eq", String.valueOf(state)));
        return find(query, firstObjNum, pageSize, sort, converterType);
    }

    @Override
    public int countByState(final CampaignState state) {
        BasicDBObject query = new BasicDBObject();
        query.append("state", new BasicDBObject("$eq", String.valueOf(state)));
        return count(query);
    }

    @Override
    public int countByIds(Set<String> ids) {
        BasicDBObject query = new BasicDBObject();
        // A null or empty id set yields $in with no values, so the count is 0.
        if (ids == null) {
            ids = Collections.emptySet();
        }
        query.append("_id", new BasicDBObject("$in", ids));
        return count(query);
    }
}
