package su.obvaza.loyalty.commoncore.impl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate that sends HTTP Basic credentials with every request. The password may be empty
 * (terminal id as the user); without a user the requests go out without credentials.
 */
public class BasicAuthRestTemplate extends RestTemplate {

    public BasicAuthRestTemplate(String username, String password) {
        if (StringUtils.isNotEmpty(username)) {
            String credentials = Base64.getEncoder().encodeToString(
                    (username + ":" + StringUtils.defaultString(password)).getBytes(StandardCharsets.UTF_8));
            getInterceptors().add((request, body, execution) -> {
                request.getHeaders().set(HttpHeaders.AUTHORIZATION, "Basic " + credentials);
                return execution.execute(request, body);
            });
        }
    }
}
