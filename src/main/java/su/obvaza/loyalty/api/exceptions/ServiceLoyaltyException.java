/*
 * Base for loyalty service errors, extended by several exceptions here. LmApiException.get wraps
 * any cause whose text names it and checks that name first.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Базовое исключение
 *
 */
public class ServiceLoyaltyException extends LmApiException {
    private static final long serialVersionUID = 3693229531384991618L;

    public ServiceLoyaltyException() {
    }

    public ServiceLoyaltyException(String message) {
        super(message);
    }

    public ServiceLoyaltyException(Throwable cause) {
        super(cause);
    }

    public ServiceLoyaltyException(String message, Throwable cause) {
        super(message, cause);
    }
}
