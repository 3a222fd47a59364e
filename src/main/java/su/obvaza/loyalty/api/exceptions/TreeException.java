/*
 * Takes only a cause, handed unchanged to LmApiException; there is no constructor taking a message
 * alone.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Ошибки разбора синтаксического дерева шаблонов.
 */
public class TreeException extends LmApiException {
    private static final long serialVersionUID = 1L;

    public TreeException(Throwable cause) {
        super(cause);
    }
}
