/*
 * Gives discount campaigns the shared id and state queries from BaseCampaignRepositoryImpl.
 */
package su.obvaza.loyalty.domain.dao;

import su.obvaza.loyalty.domain.DiscountCampaign;

public class DiscountCampaignMongoRepositoryImpl extends BaseCampaignRepositoryImpl<DiscountCampaign> {
}
