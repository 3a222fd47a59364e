/*
 * Narrows CampaignStateChangerApi.changeStatus to the discount section, letting creators or
 * approvers move a campaign to a new CampaignState with a LoyaltyUser argument, and marks it with
 * CampaignStateChanger.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.CampaignStateChanger;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IDiscountCampaignStateChangerApi extends CampaignStateChangerApi{

    @CampaignStateChanger
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    String changeStatus(Campaign campaign, CampaignState state, LoyaltyUser user);
}
