package su.obvaza.loyalty.domain.dao;

import su.obvaza.loyalty.domain.BonusCampaign;

/**
 * Spring Data attaches this class by its Impl suffix. All queries come from
 * BaseCampaignRepositoryImpl.
 */
public class BonusCampaignMongoRepositoryImpl extends BaseCampaignRepositoryImpl<BonusCampaign> {
}
