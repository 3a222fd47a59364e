/*
 * Declares one check of server version compatibility, failing with CommonLoyaltyException.
 */
package su.obvaza.loyalty.counters.service;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public interface CompatibilityVersionService {

    boolean isCompatibility() throws CommonLoyaltyException;

}
