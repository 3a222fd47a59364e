/*
 * Declares generators for numeric ids by entity name, for counter strings and for campaign codes.
 * They are shared by every campaign section.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ILoyaltyGenerateIdApi {

    /**
     * Unlike the two String generators, this one also lists ROLE_ADMIN_ACCESS as a section and an
     * authority role. It also lists the approver role.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"},
            authorityRoles = {"ROLE_ADMIN_ACCESS", "ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    Integer generateId(String entityName);

    /**
     * Both String generators are limited to the creator authority role in the campaign sections.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    String generateIdCounter();

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"},
            authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    String generateCampaignCode();
}
