/*
 * Converts API-level campaign, state and user models to service types and forwards a coupon
 * campaign status change to CouponCampaignStateChanger, returning its String result unchanged.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICouponCampaignStateChangerApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CouponCampaignStateChanger;

@Component
@ExceptionWrap
public class CouponCampaignStateChangerApi implements ICouponCampaignStateChangerApi {
    @Autowired
    private CouponCampaignStateChanger couponCampaignStateChanger;

    @Override
    public String changeStatus(Campaign campaign, CampaignState state, LoyaltyUser user) {
        // Each argument goes through the EntityMapper overload that matches its type, and the
        // three converted values reach the service in the same order the caller gave them.
        return couponCampaignStateChanger.changeStatus(EntityMapper.INSTANCE.mapEntity(campaign), EntityMapper.INSTANCE.mapEntity(state),
                EntityMapper.INSTANCE.mapEntity(user));
    }
}
