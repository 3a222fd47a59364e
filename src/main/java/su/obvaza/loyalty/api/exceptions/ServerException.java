/*
 * Has one constructor, which takes only a cause and passes it to LmApiException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * 5xx ошибки REST сервера.
 */
public class ServerException extends LmApiException {
    private static final long serialVersionUID = 1L;

    public ServerException(Throwable cause) {
        super(cause);
    }
}
