/*
 * Wraps a cause; LmApiException.get builds it for causes whose text names BSCardNotFoundException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Карта или аккаунт не найдены
 *
 */
public class BonusCardNotFoundException extends ServiceLoyaltyException {
    private static final long serialVersionUID = 4675505762066359682L;

    public BonusCardNotFoundException(Throwable cause) {
        super(cause);
    }
}
