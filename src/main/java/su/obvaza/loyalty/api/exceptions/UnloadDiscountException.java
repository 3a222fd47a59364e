package su.obvaza.loyalty.api.exceptions;

/**
 * Представляет объект-исключение для ошибок, связанных с модулем выгрузки скидок.
 */
public class UnloadDiscountException extends RuntimeException {

    /**
     * Extends RuntimeException directly, so the LmApiException message field does not apply here.
     */
    public UnloadDiscountException(String message) {
        super(message);
    }

}
