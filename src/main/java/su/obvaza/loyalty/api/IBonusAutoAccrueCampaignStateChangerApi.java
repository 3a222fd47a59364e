/*
 * Re-declares the shared changeStatus contract for bonus auto-accrue campaigns. The re-declaration
 * adds the CampaignStateChanger marker, auto-accrue section access written as a single string, and
 * creator or approver as authority roles.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.CampaignStateChanger;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * Сервис на смену статуса кампаний автоначисления бонусов
 */
public interface IBonusAutoAccrueCampaignStateChangerApi extends CampaignStateChangerApi {

    @CampaignStateChanger
    @LoyaltySecured(sectionAccess = "ROLE_BONUS_AUTO_ACCRUE_ACCESS", authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    @Override
    String changeStatus(Campaign campaign, CampaignState newState, LoyaltyUser initiator);
}
