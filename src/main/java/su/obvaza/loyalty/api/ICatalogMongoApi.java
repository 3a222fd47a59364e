/*
 * Declares reading, saving and removing a single catalog. All three methods carry an identical
 * LoyaltySecured annotation: the same six campaign-kind sections as the catalog item lookup, plus
 * the campaign creator authority role. The annotation is repeated rather than shared, so any
 * change to the allowed roles has to be made on all three methods.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICatalogMongoApi {
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    }, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Catalog getCatalog(String id);

    /**
     * Returns a Catalog rather than void, so callers get a value back from the save.
     */
    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    }, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Catalog saveCatalog(Catalog catalog);

    @LoyaltySecured(sectionAccess = {
            "ROLE_DISCOUNT_ACCESS",
            "ROLE_BONUS_ACCESS",
            "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS",
            "ROLE_ADVERT_ACCESS",
            "ROLE_COUPON_ACCESS"
    }, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    void removeCatalog(String id);
}
