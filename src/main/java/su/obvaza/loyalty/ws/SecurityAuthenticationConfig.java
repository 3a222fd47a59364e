/*
 * Builds the HTTP security rules for the SOAP server, choosing at startup between Basic
 * authentication and open access from the runtime SOAP auth property. Both branches turn off CSRF
 * and create no sessions, so each request stands alone. With authentication on, every request
 * except the WSDL download must authenticate through AuthenticationProvider.
 */
package su.obvaza.loyalty.ws;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;

import su.obvaza.loyalty.util.service.PropertyService;

@Configuration
@EnableWebSecurity
public class SecurityAuthenticationConfig extends WebSecurityConfigurerAdapter {
    private static final Logger log = LoggerFactory.getLogger(SecurityAuthenticationConfig.class);

    /**
     * Authority granted by AuthenticationProvider. The rules below only require authentication and
     * check no role.
     */
    public static final String API_ACCESS_ROLE_NAME = "API_ACCESS";

    @Autowired
    private AuthenticationProvider authenticationProvider;
    @Autowired
    private PropertyService propertyService;

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // Only the exact lowercase string true enables authentication; null, TRUE or any other
        // value selects the open branch.
        if ("true".equals(propertyService.getRuntimeSoapAuthEnabled())) {
            log.info("API Server Authorization is enabled.");
            // Without sessions a Basic header must accompany every call. The WSDL is exempt only
            // for a GET whose request URI is exactly that path, and getRequestURI ignores any
            // query string.
            http
                    .csrf()
                    .disable()
                    .sessionManagement()
                    .sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                    .and()
                    .httpBasic()
                    .and()
                    .authenticationProvider(authenticationProvider)
                    .authorizeRequests()
                    .requestMatchers(httpServletRequest ->
                            httpServletRequest.getMethod().equalsIgnoreCase("GET") &&
                                    httpServletRequest.getRequestURI().equals("/ws/loyalty.wsdl")).permitAll()
                    .anyRequest().authenticated();
        } else {
            log.info("API Server Authorization is disabled.");
            http
                    .csrf()
                    .disable()
                    .sessionManagement()
                    .sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                    .and()
                    .authorizeRequests()
                    .anyRequest().permitAll();
        }
    }
}
