/*
 * Declares campaign queries driven by a single CampaignFilter: a plain list, a page, and a draft
 * lookup with a matching existence check. All four methods list the same six sections, covering
 * discount, bonus, limit, auto-accrue, advert and coupon, and none lists ROLE_ADMIN_ACCESS.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignFilter;
import su.obvaza.loyalty.api.models.CampaignPage;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IFilterAwareCampaignApi {

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
    List<Campaign> findCampaigns(CampaignFilter filter);

    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
    Campaign getDraft(CampaignFilter filter);

    /**
     * Pairs with getDraft over the same filter and returns a boxed Boolean.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
    Boolean existDraft(CampaignFilter filter);

    /**
     * Returns a CampaignPage rather than a List, as the paged counterpart of findCampaigns.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"})
    CampaignPage getCampaignPage(CampaignFilter filter);
}
