/*
 * Adds no methods of its own and only inherits isAccessServer from ServerAccessibilityChecker.
 */
package su.obvaza.loyalty.api;

public interface INpsApi extends ServerAccessibilityChecker {
}
