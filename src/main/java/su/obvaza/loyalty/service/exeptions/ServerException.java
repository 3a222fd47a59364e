/*
 * Unchecked exception for cash-server failures. It is always built with a message and the
 * underlying cause.
 */
package su.obvaza.loyalty.service.exeptions;

/**
 * Ошибка на стороне кассового сервера.
 */
public class ServerException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
