/*
 * Declares the create, remove, list and single-lookup operations for composite campaigns, each
 * annotated with LoyaltySecured naming the same six section roles. Only the two write operations
 * add authorityRoles, so how those two lists combine is left to whatever reads the annotation.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.CompositeCampaign;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * Creation declares ROLE_CAMPAIGN_CREATOR, removal the creator or approver role. Reads declare
 * just the six campaign sections.
 */
public interface ICompositeCampaignApi {
    /**
     * Takes the whole CompositeCampaign model and returns nothing, so a caller learns nothing back
     * from this call itself and must read the campaign through the getters.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    }, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    void addCompositeCampaign(CompositeCampaign compositeCampaign);

    /**
     * Removal declares the same authority roles as removeCampaign in ICouponCampaignMongoBaseApi.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    }, authorityRoles = {"ROLE_CAMPAIGN_CREATOR", "ROLE_CAMPAIGN_APPROVER"})
    void removeCompositeCampaign(String compositeCampaignId);

    /**
     * Takes no filter or paging arguments and returns every composite campaign as one list.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    })
    List<CompositeCampaign> getCompositeCampaigns();

    /**
     * Looks up one composite campaign by a plain String id.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    })
    CompositeCampaign getCompositeCampaignById(String id);
}
