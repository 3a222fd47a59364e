/*
 * Wraps a cause; LmApiException.get builds it for causes whose text names
 * BSAccountNotFoundException.
 */
package su.obvaza.loyalty.api.exceptions;

public class BonusAccountNotFoundException extends ServiceLoyaltyException{
    private static final long serialVersionUID = -8857827768237802724L;

    public BonusAccountNotFoundException(Throwable cause) {
        super(cause);
    }

}
