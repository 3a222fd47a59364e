/*
 * Repository for bonus campaigns that adds the shared custom paged queries, a composite-parent
 * lookup and a counter usage count.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;

import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.BonusCampaign;

public interface BonusCampaignMongoRepository extends CampaignMongoRepository<BonusCampaign, String>,
        CampaignMongoRepositoryCustom<BonusCampaign> {

    List<BonusCampaign> findByCompositeParentId(String compositeParentId);

    /**
     * count = true makes this return how many campaigns have a result counter with this _id.
     */
    @Query(value = "{'results.counters._id' : ?0}", count = true)
    Long findCampaignByIdCounter(String counterId);
}
