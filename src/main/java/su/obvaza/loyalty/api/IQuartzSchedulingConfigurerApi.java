/*
 * Declares one admin-only call that updates the cron expression used for unloading.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface IQuartzSchedulingConfigurerApi {

    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    void updateCronUnloadExpression();
}
