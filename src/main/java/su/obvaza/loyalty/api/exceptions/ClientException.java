package su.obvaza.loyalty.api.exceptions;

/**
 * 4xx ошибки клиента REST сервера.
 */
public class ClientException extends LmApiException {
    private static final long serialVersionUID = 1L;

    public ClientException(Throwable cause) {
        super(cause);
    }
}
