/*
 * Supplies the custom id and state queries for advertising campaigns by inheriting
 * BaseCampaignRepositoryImpl unchanged.
 */
package su.obvaza.loyalty.domain.dao;

import su.obvaza.loyalty.domain.AdvertisingCampaign;

public class AdvertisingCampaignMongoRepositoryImpl extends BaseCampaignRepositoryImpl<AdvertisingCampaign> {
}
