/*
 * Declares admin-only exchanges of catalogs with discount entities and of counters, plus a query
 * for the last unload status.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.CounterToUnload;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.utils.UnloadStatus;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IDiscountUnloadApi {

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void exchangeDiscountAndCatalogs(List<Catalog> request, List<Catalog> discountEntities, LoyaltyUser user);

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void exchangeCounters(List<CounterToUnload> counters);

    /**
     * Sets checkAuthentication to false; it is the one method here not limited to the admin
     * section.
     */
    @LoyaltySecured(checkAuthentication = false)
    UnloadStatus getLastUnloadStatus();

}
