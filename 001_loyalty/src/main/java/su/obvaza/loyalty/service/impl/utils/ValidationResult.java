package su.obvaza.loyalty.service.impl.utils;

/**
 * Результат проверки; an empty or null message means success.
 */
public class ValidationResult {
    private final String errorMessage;

    public ValidationResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
