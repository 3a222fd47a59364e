/*
 * Repository for limit campaigns with derived campaign queries and the shared paged lookups.
 */
package su.obvaza.loyalty.domain.dao;

import su.obvaza.loyalty.domain.LimitCampaign;

public interface LimitCampaignMongoRepository extends CampaignMongoRepository<LimitCampaign, String>,
        CampaignMongoRepositoryCustom<LimitCampaign> {

}
