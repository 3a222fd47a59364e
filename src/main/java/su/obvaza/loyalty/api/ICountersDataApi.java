/*
 * Redeclares the inherited reachability, compatibility and server info checks so that each is
 * annotated with the admin section alone and no authority roles.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICountersDataApi extends ServerAccessibilityChecker, ServerInfoChecker, ServerCompatibilityChecker {
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    boolean isAccessServer();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    boolean isCompatibility();

    @Override
    @LoyaltySecured(sectionAccess = "ROLE_ADMIN_ACCESS")
    ServerInfo getServerInfo();
}
