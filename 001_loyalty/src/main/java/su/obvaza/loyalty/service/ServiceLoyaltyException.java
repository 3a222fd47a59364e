package su.obvaza.loyalty.service;

/**
 * Базовое исключение сервисов лояльности.
 */
public class ServiceLoyaltyException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ServiceLoyaltyException(String message) {
        super(message);
    }

    public ServiceLoyaltyException(String message, Throwable cause) {
        super(message, cause);
    }
}
