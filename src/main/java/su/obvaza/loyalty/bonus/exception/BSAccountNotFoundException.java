/*
 * Exception for an account that was not found, using a fixed default message or a given message
 * and cause passed to CommonLoyaltyException.
 */
package su.obvaza.loyalty.bonus.exception;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public class BSAccountNotFoundException extends CommonLoyaltyException {
    private static final String MESSAGE = "Account not found";

    public BSAccountNotFoundException() {
        super(MESSAGE);
    }

    public BSAccountNotFoundException(String message) {
        super(message);
    }

    public BSAccountNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
