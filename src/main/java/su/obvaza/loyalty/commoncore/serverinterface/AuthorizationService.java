/*
 * Single boolean authorization check that may fail with CommonLoyaltyException.
 */
package su.obvaza.loyalty.commoncore.serverinterface;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public interface AuthorizationService {
    boolean isAuthorized() throws CommonLoyaltyException;
}
