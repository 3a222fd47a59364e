/*
 * Joins server reachability and version compatibility checks into one contract for counters data
 * services.
 */
package su.obvaza.loyalty.counters.service;

import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;

public interface CountersDataService extends IServerAccessibilityChecker, CompatibilityVersionService {

}
