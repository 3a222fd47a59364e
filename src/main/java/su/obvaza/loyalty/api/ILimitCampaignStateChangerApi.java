/*
 * Narrows the inherited state change for limit campaigns by adding CampaignStateChanger and role
 * guards.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.CampaignStateChanger;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ILimitCampaignStateChangerApi extends CampaignStateChangerApi {

    /**
     * The caller passes the campaign, the target state and the user. Either the creator or the
     * approver authority is listed.
     */
    @CampaignStateChanger
    @LoyaltySecured(sectionAccess = {"ROLE_LIMIT_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    String changeStatus(Campaign campaign, CampaignState state, LoyaltyUser user);
}
