/*
 * Declares admin-only start and stop controls for the campaign removal scheduler.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IRemovalCampaignSchedulerApi {

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void start();

    @LoyaltySecured(sectionAccess = {"ROLE_ADMIN_ACCESS"})
    void stop();
}
