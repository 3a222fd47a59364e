/*
 * Signals a failed REST method call. Every constructor forwards to the matching LmApiException
 * constructor, and get builds it for causes naming RestMethodCallException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Ошибки вызова REST-методов.
 *
 */
public class RestMethodCallException extends LmApiException {
    private static final long serialVersionUID = 5294363327585966925L;

    public RestMethodCallException() {
    }

    public RestMethodCallException(String message, Throwable cause) {
        super(message, cause);
    }

    public RestMethodCallException(String message) {
        super(message);
    }

    public RestMethodCallException(Throwable cause) {
        super(cause);
    }
}
