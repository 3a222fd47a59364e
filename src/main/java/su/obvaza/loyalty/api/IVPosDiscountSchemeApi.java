/*
 * Declares one call that unloads the discount scheme to VPos. It is limited to the checker section
 * and the approver role.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IVPosDiscountSchemeApi {
    @LoyaltySecured(sectionAccess = {"ROLE_LOYALTY_CHECKER"}, authorityRoles = {"ROLE_CAMPAIGN_APPROVER"})
    void unloadDiscountSchemaToVPos();
}
