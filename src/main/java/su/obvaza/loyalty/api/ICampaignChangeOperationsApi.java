/*
 * Declares operations that drop catalog, card-group and product-group references from a campaign
 * and that delete catalogs. Three methods take a Campaign and return a Campaign; removeCatalogs
 * takes Catalog objects and returns nothing. Every method has the same annotation: any of six
 * campaign sections (discount, bonus, limit, bonus auto-accrue, advert, coupon) plus
 * ROLE_CAMPAIGN_CREATOR.
 */
package su.obvaza.loyalty.api;

import java.util.Collection;

import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.security.LoyaltySecured;

/**
 * Представляет функциональность удаления лишних ссылок из кампании
 */
public interface ICampaignChangeOperationsApi {

    /**
     * Удаляет лишние каталоги из кампании
     *
     * @param campaign кампания, в которой осуществляется удаление каталогов
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign removeExcessCatalogs(Campaign campaign);

    /**
     * Unlike ICampaignBatchRemovalApi.removeCatalogs, which takes ids under the admin section,
     * this takes whole Catalog objects under the campaign sections.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    void removeCatalogs(Collection<Catalog> catalogs);

    /**
     * Follows the same Campaign-in, Campaign-out shape as removeExcessCatalogs, so the caller gets
     * the edited campaign back as the return value.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign removeExcessCardCroups(Campaign campaign);

    /**
     * The third reference kind, product groups, is handled with the identical role annotation.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS", "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = "ROLE_CAMPAIGN_CREATOR")
    Campaign removeExcessProductGroups(Campaign campaign);

}
