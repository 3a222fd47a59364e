/*
 * Spring Security provider that checks HTTP Basic credentials against the loyalty user store
 * through WSService. The base class calls retrieveUser with the submitted name and password, and a
 * returned User carrying the API access role lets the request pass the rule set up in
 * SecurityAuthenticationConfig.
 */
package su.obvaza.loyalty.ws;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.dao.AbstractUserDetailsAuthenticationProvider;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.domain.LoyaltyUser;

@Component
public class AuthenticationProvider extends AbstractUserDetailsAuthenticationProvider {

    @Autowired
    private WSService wsService;

    @Override
    protected void additionalAuthenticationChecks(UserDetails userDetails, UsernamePasswordAuthenticationToken authentication) throws AuthenticationException {

    }

    @Override
    protected UserDetails retrieveUser(String username, UsernamePasswordAuthenticationToken authentication) throws AuthenticationException {

        LoyaltyUser loyaltyUser = wsService.authorizeAsLoyaltyUser(authentication.getName(), (String)authentication.getCredentials());

        // A null user and a password mismatch end in the same exception, so the client cannot tell
        // which check failed.
        if (loyaltyUser != null && Objects.equals(loyaltyUser.getPassword(), authentication.getCredentials())) {
            GrantedAuthority authority = new SimpleGrantedAuthority(SecurityAuthenticationConfig.API_ACCESS_ROLE_NAME);
            // The single granted authority is the API access role named in
            // SecurityAuthenticationConfig.
            return new User(loyaltyUser.getUserName(), loyaltyUser.getPassword(), Arrays.asList(authority));
        } else {
            throw new AuthenticationException("Ошибка авторизации."){};
        }
    }
}
