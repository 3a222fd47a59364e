// Stands in for the discount statistics UI (client: StatisticsUiClient): POST
// /loyalty/discount-statistics/login with {login, password} answers an access token as plain text.
package su.obvaza.loyalty.stubs.rest;

import java.util.Map;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class StatisticsUiController {

    private final RestStubsApplication.Users users;

    public StatisticsUiController(RestStubsApplication.Users users) {
        this.users = users;
    }

    @PostMapping("/loyalty/discount-statistics/login")
    public String login(@RequestBody Map<String, String> credentials) {
        if (!users.check(credentials.get("login"), credentials.get("password"))) {
            throw new ServerError(HttpStatus.UNAUTHORIZED, "BadCredentialsException", "Wrong login or password");
        }
        return UUID.randomUUID().toString();
    }
}
