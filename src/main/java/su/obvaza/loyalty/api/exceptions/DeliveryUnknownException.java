/*
 * Signals an unknown delivery error. Every constructor forwards to the matching LmApiException
 * constructor, and get builds it from causes naming DeliveryUnknownException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Не известная ошибка при работе с доставкой
 */
public class DeliveryUnknownException extends LmApiException {
    private static final long serialVersionUID = 8446351377485730151L;

    public DeliveryUnknownException() {
    }

    public DeliveryUnknownException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeliveryUnknownException(String message) {
        super(message);
    }

    public DeliveryUnknownException(Throwable cause) {
        super(cause);
    }
}
