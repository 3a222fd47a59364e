/*
 * Binds BaseCampaignStateChanger to limit campaigns. changeStatus saves through
 * LimitCampaignServiceMongo, so callers must pass a LimitCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.LimitCampaign;
import su.obvaza.loyalty.service.CampaignService;

@Service
public class LimitCampaignStateChanger extends BaseCampaignStateChanger<LimitCampaign> {

    @Autowired
    private LimitCampaignServiceMongo campaignService;

    @Override
    protected CampaignService<LimitCampaign> getCampaignService() {
        return campaignService;
    }
}
