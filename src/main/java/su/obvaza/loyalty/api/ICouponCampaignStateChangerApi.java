/*
 * Redeclares the inherited campaign status change for coupon campaigns. It adds the coupon
 * section, the creator or approver roles and the CampaignStateChanger marker, and returns a
 * String.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.CampaignStateChanger;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICouponCampaignStateChangerApi extends CampaignStateChangerApi {
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_COUPON_ACCESS", authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @CampaignStateChanger
    String changeStatus(Campaign campaign, CampaignState state, LoyaltyUser user);
}
