/*
 * Binds BaseCampaignStateChanger to discount campaigns. changeStatus saves through
 * DiscountCampaignServiceMongo, so callers must pass a DiscountCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.service.CampaignService;

@Service
public class DiscountCampaignStateChanger extends BaseCampaignStateChanger<DiscountCampaign> {

    @Autowired
    private DiscountCampaignServiceMongo campaignService;

    @Override
    protected CampaignService<DiscountCampaign> getCampaignService() {
        return campaignService;
    }
}
