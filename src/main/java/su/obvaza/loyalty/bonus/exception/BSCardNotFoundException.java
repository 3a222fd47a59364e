/*
 * Exception for a bonus card that was not found, with a fixed default message or a given message
 * and cause passed to CommonLoyaltyException.
 */
package su.obvaza.loyalty.bonus.exception;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public class BSCardNotFoundException extends CommonLoyaltyException {
    private static final String MESSAGE = "Bonus card not found";

    public BSCardNotFoundException() {
        super(MESSAGE);
    }

    public BSCardNotFoundException(String message) {
        super(message);
    }

    public BSCardNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
