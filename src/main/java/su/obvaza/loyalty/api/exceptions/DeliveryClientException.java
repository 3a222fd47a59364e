/*
 * Signals a 4xx delivery error. Its constructors forward to LmApiException, and get checks this
 * name separately so it is not taken for ClientException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * 4xx ошибки доставки.
 */
public class DeliveryClientException extends LmApiException {
    private static final long serialVersionUID = 1756140341531033012L;

    public DeliveryClientException() {
    }

    public DeliveryClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeliveryClientException(String message) {
        super(message);
    }

    public DeliveryClientException(Throwable cause) {
        super(cause);
    }
}
