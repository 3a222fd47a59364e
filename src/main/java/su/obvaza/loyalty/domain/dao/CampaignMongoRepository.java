/*
 * Base Spring Data repository shared by the per-type campaign repositories, generic over the
 * campaign class and its id type.
 */
package su.obvaza.loyalty.domain.dao;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.Campaign;

public interface CampaignMongoRepository<T extends Campaign, ID extends Serializable> extends MongoRepository<T, ID> {

    List<T> findByCode(String code);

    List<T> findByParentId(String parentId);

    List<T> findByResultTemplateId(String resultTemplateId);

    /**
     * Matches on the nested path conditions.template._id, which MongoDB also resolves through an
     * array of conditions.
     */
    @Query("{'conditions.template._id' : ?0}")
    List<T> findByConditionTemplateId(String conditionTemplateId);

}
