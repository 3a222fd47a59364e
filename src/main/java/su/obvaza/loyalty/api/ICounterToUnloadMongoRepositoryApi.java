/*
 * Counts and lists CounterToUnload records; both methods are annotated with only the admin section
 * role.
 */
package su.obvaza.loyalty.api;

import java.util.List;

import su.obvaza.loyalty.api.models.CounterToUnload;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICounterToUnloadMongoRepositoryApi {
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    long count();

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    List<CounterToUnload> getCounters();
}
