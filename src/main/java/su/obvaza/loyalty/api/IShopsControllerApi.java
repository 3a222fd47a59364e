/*
 * Declares lookups of shop information, all open to every campaign section and to admin. Every
 * call except getDefaultStoreCode receives the LoyaltyUser explicitly. The shop lookups return
 * ShopInfo either singly or as collections.
 */
package su.obvaza.loyalty.api;

import java.util.Collection;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.ShopGroupLabel;
import su.obvaza.loyalty.api.models.ShopInfo;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IShopsControllerApi {

    /**
     * This is the only shop lookup that also admits ROLE_LOYALTY_CHECKER.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS", "ROLE_LOYALTY_CHECKER"})
    Collection<ShopInfo> getShops(LoyaltyUser user);

    /**
     * Looks up a single ShopInfo by its shop code for the given user.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    ShopInfo getShopByCode(String shopCode, LoyaltyUser user);

    /**
     * Takes a collection of ShopGroupLabel values together with the user and returns a collection
     * of ShopInfo.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    Collection<ShopInfo> getShopsByGroupLabelsWithDefaultShop(Collection<ShopGroupLabel> groupLabels,
                                                              LoyaltyUser user);

    /**
     * Takes no user, unlike the other three methods, and returns only a code String.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS", "ROLE_ADMIN_ACCESS"})
    String getDefaultStoreCode();
}
