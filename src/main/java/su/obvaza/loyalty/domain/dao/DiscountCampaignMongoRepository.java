/*
 * Repository for discount campaigns with the shared paged queries, composite-parent and counter
 * lookups, and searches by shop labels and by the minimum-price flag.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.DiscountCampaign;

public interface DiscountCampaignMongoRepository extends CampaignMongoRepository<DiscountCampaign, String>,
        CampaignMongoRepositoryCustom<DiscountCampaign> {

    List<DiscountCampaign> findByCompositeParentId(String compositeParentId);

    /**
     * count = true makes this return how many campaigns reference the counter _id.
     */
    @Query(value = "{'results.counters._id' : ?0}", count = true)
    Long findCampaignByIdCounter(String counterId);

    /**
     * Returns only ACTIVE campaigns; the group name must match exactly, and at least one label
     * name must appear in shopLabelsNames.
     */
    @Query(value = "{$and: [{'shopGroupLabels.name': ?0}, {'shopGroupLabels.labels.name': {$in: ?1}}, {'state': 'ACTIVE'}]}")
    List<Campaign> findActiveByShopGroupAndShopLabelsNames(String shopGroupLabelName,
                                                           Collection<String> shopLabelsNames);

    List<Campaign> findByMinPriceIgnoredIsTrue();
}
