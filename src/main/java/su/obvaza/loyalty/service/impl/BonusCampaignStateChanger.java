/*
 * Binds BaseCampaignStateChanger to bonus campaigns. changeStatus saves through
 * BonusCampaignServiceMongo, so callers must pass a BonusCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.service.CampaignService;

@Service
public class BonusCampaignStateChanger extends BaseCampaignStateChanger<BonusCampaign> {

    @Autowired
    private BonusCampaignServiceMongo campaignService;

    @Override
    protected CampaignService<BonusCampaign> getCampaignService() {
        return campaignService;
    }
}
