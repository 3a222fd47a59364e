/*
 * Exception for a bonus card that already exists, with a fixed default message or a given message
 * and cause passed to CommonLoyaltyException.
 */
package su.obvaza.loyalty.bonus.exception;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public class BSCardAlreadyExistsException extends CommonLoyaltyException {
    private static final String MESSAGE = "Bonus card already exists";

    public BSCardAlreadyExistsException() {
        super(MESSAGE);
    }

    public BSCardAlreadyExistsException(String message) {
        super(message);
    }

    public BSCardAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
