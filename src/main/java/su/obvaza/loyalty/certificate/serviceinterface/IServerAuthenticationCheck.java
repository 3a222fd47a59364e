/*
 * Declares a single authentication query whose Boolean result may be null.
 */
package su.obvaza.loyalty.certificate.serviceinterface;

public interface IServerAuthenticationCheck {
    public Boolean isAuthentication();
}
