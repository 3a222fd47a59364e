/*
 * Spring Data repository for advertising campaigns that combines derived campaign queries with the
 * shared paged id and state lookups.
 */
package su.obvaza.loyalty.domain.dao;

import su.obvaza.loyalty.domain.AdvertisingCampaign;

public interface AdvertisingCampaignMongoRepository extends
        CampaignMongoRepository<AdvertisingCampaign, String>,
        CampaignMongoRepositoryCustom<AdvertisingCampaign> {

}
