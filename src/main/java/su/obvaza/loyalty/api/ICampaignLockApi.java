/*
 * Declares calls that lock, read and unlock a campaign by its lock code. lockCampaign and
 * unlockCampaign take the same code and logicLockId pair, and both return a CampaignLock. Further
 * methods release locks by username and let administrators count and list every lock.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.CampaignLock;
import su.obvaza.loyalty.api.models.CampaignLockInfo;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICampaignLockApi {
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR",
			"ROLE_CAMPAIGN_APPROVER"})
    CampaignLock lockCampaign(String campaignLockCode, String logicLockId, CampaignLockInfo lockInfo);

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR",
			"ROLE_CAMPAIGN_APPROVER"})
    CampaignLock getLockCampaign(String campaignLockCode);

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
			"ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR",
			"ROLE_CAMPAIGN_APPROVER"})
    CampaignLock unlockCampaign(String campaignLockCode, String logicLockId);

    /**
     * Takes a username instead of a lock code, returns nothing, and sets checkAuthentication to
     * false.
     */
    @LoyaltySecured(checkAuthentication = false)
    void unlockCampaignByUser(String username);

    /**
     * getCount and getCampaignsLock take no user and list only ROLE_ADMIN_ACCESS.
     */
    @LoyaltySecured(sectionAccess = { "ROLE_ADMIN_ACCESS"})
    Long getCount();

    @LoyaltySecured(sectionAccess = { "ROLE_ADMIN_ACCESS"})
    List<CampaignLock> getCampaignsLock();
}
