/*
 * Reports whether the current caller is authenticated and which authorities they hold, for the
 * proxy's checks.
 */
package su.obvaza.loyalty.api.security.utils;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

public interface AuthorizationProvider {

    Collection<? extends GrantedAuthority> getAuthorities();

    boolean isAuthenticated();
}
