/*
 * Unchecked base exception for loyalty services. It carries no message or cause.
 */
package su.obvaza.loyalty.service;

/**
 * Исключение сервисов лояльности.
 */
public class ServiceLoyaltyException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
