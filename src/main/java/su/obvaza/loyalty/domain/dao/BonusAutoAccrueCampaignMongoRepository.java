/*
 * Repository for automatic bonus accrual campaigns that adds a derived lookup of campaigns
 * belonging to one composite parent.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;

import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;

public interface BonusAutoAccrueCampaignMongoRepository extends
        CampaignMongoRepository<BonusAutoAccrueCampaign, String> {

    List<BonusAutoAccrueCampaign> findByCompositeParentId(String compositeParentId);

}
