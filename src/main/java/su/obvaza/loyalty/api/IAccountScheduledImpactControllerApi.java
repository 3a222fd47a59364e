/*
 * Declares a count and a paged read of scheduled accounting impacts. Both take the requesting user
 * and carry the bonus auto-accrue section access.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.AccountingScheduledImpact;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IAccountScheduledImpactControllerApi {


    @LoyaltySecured(sectionAccess = "ROLE_BONUS_AUTO_ACCRUE_ACCESS")
    Long getCount(LoyaltyUser loyaltyUser);


    /**
     * Page and pageSize are primitive ints, so they cannot be null, unlike the boxed paging
     * arguments of the campaign interfaces.
     */
    @LoyaltySecured(sectionAccess = "ROLE_BONUS_AUTO_ACCRUE_ACCESS")
    List<AccountingScheduledImpact> getByPage(int page, int pageSize, LoyaltyUser loyaltyUser);
}
