/*
 * Declares the lookup of Valut records for a shop code and a user.
 */
package su.obvaza.loyalty.api;

import java.util.Collection;

import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Valut;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IValutsControllerApi {

    /**
     * Open to creators in every campaign section, but ROLE_ADMIN_ACCESS is not among its sections.
     */
    @LoyaltySecured(sectionAccess = {"ROLE_DISCOUNT_ACCESS", "ROLE_BONUS_ACCESS", "ROLE_LIMIT_ACCESS",
            "ROLE_BONUS_AUTO_ACCRUE_ACCESS", "ROLE_ADVERT_ACCESS", "ROLE_COUPON_ACCESS"}, authorityRoles = {"ROLE_CAMPAIGN_CREATOR"})
    Collection<Valut> getValuts(String shopCode, LoyaltyUser user);
}
