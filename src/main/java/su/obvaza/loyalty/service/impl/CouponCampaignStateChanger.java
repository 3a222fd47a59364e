/*
 * Binds BaseCampaignStateChanger to coupon campaigns. changeStatus saves through
 * CouponCampaignServiceMongo, so callers must pass a CouponCampaign.
 */
package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.service.CampaignService;

@Service
public class CouponCampaignStateChanger extends BaseCampaignStateChanger<CouponCampaign> {

    @Autowired
    private CouponCampaignServiceMongo campaignService;

    @Override
    protected CampaignService<CouponCampaign> getCampaignService() {
        return campaignService;
    }
}
