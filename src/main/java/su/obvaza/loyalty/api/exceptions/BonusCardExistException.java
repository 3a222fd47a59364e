/*
 * Wraps a cause; LmApiException.get builds it for causes whose text names
 * BSCardAlreadyExistsException.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Карта уже существует.
 */
public class BonusCardExistException extends ServiceLoyaltyException {
    private static final long serialVersionUID = 2022183243985297317L;

    public BonusCardExistException(Throwable cause) {
        super(cause);
    }

}
