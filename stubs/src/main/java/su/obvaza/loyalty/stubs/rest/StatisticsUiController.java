// Stands in for the discount statistics UI (client: 017_ui StatisticsUiClient): POST
// /loyalty/discount-statistics/login with {login, password} answers an access token as plain text.
package su.obvaza.loyalty.stubs.rest;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class StatisticsUiController {

    private final RestStubsApplication.Users users;
    /**
     * Issued tokens and their users.
     */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public StatisticsUiController(RestStubsApplication.Users users) {
        this.users = users;
    }

    @PostMapping("/loyalty/discount-statistics/login")
    public String login(@RequestBody Map<String, String> credentials) {
        String login = credentials.get("login");
        if (!users.check(login, credentials.get("password"))) {
            throw new ServerError(HttpStatus.UNAUTHORIZED, "BadCredentialsException", "Wrong login or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, login);
        return token;
    }
}
