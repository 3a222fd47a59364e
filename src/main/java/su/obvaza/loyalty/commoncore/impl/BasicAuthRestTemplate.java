package su.obvaza.loyalty.commoncore.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.client.support.BasicAuthorizationInterceptor;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate that sends HTTP Basic credentials with every request. The password may be empty
 * (terminal id as the user); without a user the requests go out without credentials.
 */
public class BasicAuthRestTemplate extends RestTemplate {

    public BasicAuthRestTemplate(String username, String password) {
        if (StringUtils.isNotEmpty(username)) {
            getInterceptors().add(new BasicAuthorizationInterceptor(username, password));
        }
    }
}
