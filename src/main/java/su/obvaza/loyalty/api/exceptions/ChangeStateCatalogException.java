/*
 * Signals a failed catalog state change. Every explicit constructor forwards to the matching
 * LmApiException constructor, which fills the message field. The no-argument form leaves that
 * field empty.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Ошибка при смене состояния каталога
 */
public class ChangeStateCatalogException extends LmApiException {
    private static final long serialVersionUID = 5183342355260640168L;

    public ChangeStateCatalogException() {
    }

    public ChangeStateCatalogException(String message) {
        super(message);
    }

    public ChangeStateCatalogException(Throwable cause) {
        super(cause);
    }

    public ChangeStateCatalogException(String message, Throwable cause) {
        super(message, cause);
    }
}
