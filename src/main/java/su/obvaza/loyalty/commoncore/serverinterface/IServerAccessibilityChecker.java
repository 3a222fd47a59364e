/*
 * One boolean query that, unlike most sibling interfaces, declares no checked exception.
 */
package su.obvaza.loyalty.commoncore.serverinterface;

public interface IServerAccessibilityChecker {
    boolean isAccessServer();
}
