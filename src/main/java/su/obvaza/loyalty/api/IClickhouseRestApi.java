/*
 * Exposes discount campaign statistics for one campaign over a LocalDate range, annotated with the
 * discount section and approver role, plus an inherited server reachability check.
 */
package su.obvaza.loyalty.api;

import java.time.LocalDate;

import su.obvaza.loyalty.api.models.discountcampaignstatistics.DiscountCampaignStatistics;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IClickhouseRestApi extends ServerAccessibilityChecker {
    /**
     * The only annotation in these interfaces that sets checkAuthentication to false.
     */
    @Override
    @LoyaltySecured(checkAuthentication = false)
    boolean isAccessServer();

    @LoyaltySecured(sectionAccess = "ROLE_DISCOUNT_ACCESS", authorityRoles = "ROLE_CAMPAIGN_APPROVER")
    DiscountCampaignStatistics getDiscountCampaignStatistics(String campaignId, LocalDate dateStart, LocalDate dateEnd);
}
