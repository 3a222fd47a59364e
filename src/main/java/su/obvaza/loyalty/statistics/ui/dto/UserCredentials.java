package su.obvaza.loyalty.statistics.ui.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The UserCredentials class represents user credentials for authentication.
 * It contains the user's login and password.
 */
@Getter
@AllArgsConstructor
public class UserCredentials {
    /**
     * The user's login.
     */
    private final String login;

    /**
     * The user's password.
     */
    private final String password;
}
