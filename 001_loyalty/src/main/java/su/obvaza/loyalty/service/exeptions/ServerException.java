package su.obvaza.loyalty.service.exeptions;

/**
 * Ошибка на стороне сервера (кассового сервера, хранилища).
 */
public class ServerException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
