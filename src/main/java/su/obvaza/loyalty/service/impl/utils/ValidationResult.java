package su.obvaza.loyalty.service.impl.utils;

/**
 * Результат проверки.
 */
public class ValidationResult {
}
