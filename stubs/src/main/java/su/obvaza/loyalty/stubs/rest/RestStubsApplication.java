// Stands in for the outside REST servers that the client modules call: the bonus server (003), the
// certificate server (004), clickhouse-rest (005), the counters server (008), the coupon server (009),
// the NPS service (015), the statistics UI (017) and the virtual POS (018). One in-memory program on
// one port; each server answers under its own context path (see the controllers beside this class).
package su.obvaza.loyalty.stubs.rest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.autoconfigure.security.SecurityAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.embedded.EmbeddedServletContainerCustomizer;
import org.springframework.boot.context.embedded.tomcat.TomcatEmbeddedServletContainerFactory;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.web.filter.OncePerRequestFilter;

@SpringBootApplication(exclude = {MongoAutoConfiguration.class, MongoDataAutoConfiguration.class,
        MongoRepositoriesAutoConfiguration.class, SecurityAutoConfiguration.class})
public class RestStubsApplication {

    /**
     * Request attribute holding the user of a request that passed Basic authentication.
     */
    public static final String USER = "rest-stubs.user";

    /**
     * Bonus, certificate and coupon servers ask for Basic authentication; their version call only
     * checks credentials that are sent.
     */
    private static final Pattern SECURED = Pattern.compile("^/(bonus|certificate|coupon)/rest/.*");
    private static final Pattern OPEN = Pattern.compile("^/(bonus|certificate|coupon)/rest/v1/version$");

    public static void main(String[] args) {
        start(args);
    }

    public static ConfigurableApplicationContext start(String... args) {
        return new SpringApplicationBuilder(RestStubsApplication.class)
                .properties("spring.config.name=rest-stubs")
                .run(args);
    }

    /**
     * The clients read "401 Unauthorized" from the status line, so the reason phrase is sent.
     */
    @Bean
    public EmbeddedServletContainerCustomizer reasonPhrase() {
        return container -> ((TomcatEmbeddedServletContainerFactory) container)
                .addConnectorCustomizers(connector -> connector.setProperty("sendReasonPhrase", "true"));
    }

    @Bean
    public OncePerRequestFilter basicAuthentication(Users users) {
        return new OncePerRequestFilter() {
            @Override
            protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                    throws ServletException, IOException {
                String path = request.getRequestURI();
                String user = users.authenticate(request.getHeader(HttpHeaders.AUTHORIZATION));
                boolean sent = request.getHeader(HttpHeaders.AUTHORIZATION) != null;
                if (SECURED.matcher(path).matches() && user == null && (sent || !OPEN.matcher(path).matches())) {
                    response.setStatus(HttpStatus.UNAUTHORIZED.value());
                    response.setContentType("application/json");
                    response.getWriter().write("{\"errorClassName\":\"UnauthorizedException\",\"message\":\"Unauthorized\"}");
                    return;
                }
                request.setAttribute(USER, user);
                chain.doFilter(request, response);
            }
        };
    }

    @Bean
    public Users users(@Value("${rest-stubs.users:}") String users) {
        return new Users(users);
    }

    /**
     * Users from the setting rest-stubs.users ("user:password,user2:password2").
     */
    public static class Users {
        private final Map<String, String> passwords = new HashMap<>();

        Users(String setting) {
            for (String pair : setting.split(",")) {
                int colon = pair.indexOf(':');
                if (colon > 0) {
                    passwords.put(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
                }
            }
        }

        public boolean check(String user, String password) {
            return user != null && password != null && password.equals(passwords.get(user));
        }

        /**
         * The user of a Basic Authorization header, or null when the header is missing or wrong.
         */
        String authenticate(String header) {
            if (header == null || !header.startsWith("Basic ")) {
                return null;
            }
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            String user = colon < 0 ? pair : pair.substring(0, colon);
            return colon >= 0 && check(user, pair.substring(colon + 1)) ? user : null;
        }
    }
}
