/*
 * Declares one status-change operation that takes a campaign, its target state and the initiating
 * user, and returns a string.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;

public interface CampaignStateChangerApi {

    String changeStatus(Campaign campaign, CampaignState newState, LoyaltyUser initiator);

}
