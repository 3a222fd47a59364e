/*
 * Declares a discount calculation that takes a Check and returns a Check. It is guarded for the
 * checker section and the approver role.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.loyaltychecker.Check;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IVPosDataApi extends ServerAccessibilityChecker {

    @LoyaltySecured(sectionAccess = {"ROLE_LOYALTY_CHECKER"}, authorityRoles = {"ROLE_CAMPAIGN_APPROVER"})
    Check calculateDiscount(Check check);

    /**
     * Redeclares the inherited isAccessServer without changing it.
     */
    @Override
    boolean isAccessServer();

}
