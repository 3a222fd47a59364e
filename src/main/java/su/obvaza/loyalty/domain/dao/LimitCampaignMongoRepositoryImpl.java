/*
 * Gives limit campaigns the shared id and state queries from BaseCampaignRepositoryImpl.
 */
package su.obvaza.loyalty.domain.dao;

import su.obvaza.loyalty.domain.LimitCampaign;

public class LimitCampaignMongoRepositoryImpl extends BaseCampaignRepositoryImpl<LimitCampaign> {
}
