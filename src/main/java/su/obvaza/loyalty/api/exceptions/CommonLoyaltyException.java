/*
 * Wraps a cause; LmApiException.get builds it for causes whose text names CommonLoyaltyException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Прочие ошибки
 */
public class CommonLoyaltyException extends ServiceLoyaltyException {
    private static final long serialVersionUID = 6339292353148885181L;

    public CommonLoyaltyException(Throwable cause) {
        super(cause);
    }
}
