/*
 * Binds BaseCampaignStateChanger to advertising campaigns. changeStatus saves through
 * AdvertisingCampaignServiceMongo, so the campaign passed in must be an AdvertisingCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.service.CampaignService;

@Service
public class AdvertisingCampaignStateChanger extends BaseCampaignStateChanger<AdvertisingCampaign> {

    @Autowired
    private AdvertisingCampaignServiceMongo campaignService;

    @Override
    protected CampaignService<AdvertisingCampaign> getCampaignService() {
        return campaignService;
    }
}
