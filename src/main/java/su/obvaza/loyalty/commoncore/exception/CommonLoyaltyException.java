/*
 * Checked exception declared by the server interfaces; unlike LoyaltyException, constructing it
 * writes nothing to the message log.
 */
package su.obvaza.loyalty.commoncore.exception;

public class CommonLoyaltyException extends Exception {
    public CommonLoyaltyException() {
    }

    public CommonLoyaltyException(final String message) {
        super(message);
    }

    public CommonLoyaltyException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
