/*
 * Declares one boolean accessibility check, which INpsApi, ISalesRendererControllerApi and
 * IVPosDataApi inherit.
 */
package su.obvaza.loyalty.api;

public interface ServerAccessibilityChecker {

    boolean isAccessServer();

}
