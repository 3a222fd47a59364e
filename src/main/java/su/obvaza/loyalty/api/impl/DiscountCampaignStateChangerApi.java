/*
 * Converts API campaign, state and user models and forwards a discount campaign status change to
 * DiscountCampaignStateChanger, returning its String result unchanged. It mirrors the coupon state
 * changer adapter but calls a different service.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IDiscountCampaignStateChangerApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.DiscountCampaignStateChanger;

@Component
@ExceptionWrap
public class DiscountCampaignStateChangerApi implements IDiscountCampaignStateChangerApi {
    @Autowired
    private DiscountCampaignStateChanger discountCampaignStateChanger;

    @Override
    public String changeStatus(Campaign campaign, CampaignState state, LoyaltyUser user) {
        // The three arguments are mapped separately with the matching EntityMapper overload and
        // passed in the caller's order.
        return discountCampaignStateChanger.changeStatus(EntityMapper.INSTANCE.mapEntity(campaign), EntityMapper.INSTANCE.mapEntity(state),
                EntityMapper.INSTANCE.mapEntity(user));
    }
}
