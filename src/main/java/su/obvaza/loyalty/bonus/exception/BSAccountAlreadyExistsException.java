/*
 * Exception for an account that already exists, with a fixed default message and constructors that
 * pass a custom message and cause to CommonLoyaltyException.
 */
package su.obvaza.loyalty.bonus.exception;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;

public class BSAccountAlreadyExistsException extends CommonLoyaltyException {
    private static final String MESSAGE = "Account already exists";

    public BSAccountAlreadyExistsException() {
        super(MESSAGE);
    }

    public BSAccountAlreadyExistsException(String message) {
        super(message);
    }

    public BSAccountAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
