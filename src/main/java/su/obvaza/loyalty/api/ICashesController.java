/*
 * Returns the cash entries for a given owning user; its annotation lists only the loyalty checker
 * section role and no authority roles.
 */
package su.obvaza.loyalty.api;

import java.util.Collection;

import su.obvaza.loyalty.api.models.Cash;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICashesController {
    @LoyaltySecured(sectionAccess = "ROLE_LOYALTY_CHECKER")
    Collection<Cash> getCashes(LoyaltyUser ownerLoyaltyUser);
}
