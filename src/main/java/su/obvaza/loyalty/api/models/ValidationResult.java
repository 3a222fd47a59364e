/*
 * Immutable validation outcome where a null or empty errorMessage means success and any other text
 * means failure. ok() and the no-arg constructor give an empty message, while fail() requires
 * text. JSON omits the message only when it is null, so a success from ok() still writes an empty
 * string.
 */
package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationResult {
    private final String errorMessage;

    public ValidationResult() {
        this.errorMessage = "";
    }

    /**
     * This accepts any text, including null, which reads as success.
     */
    public ValidationResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static ValidationResult ok() {
        return new ValidationResult("");
    }

    /**
     * fail(null) or fail("") throws IllegalArgumentException instead of building a result that
     * would read as success.
     */
    public static ValidationResult fail(String errorMessage) {
        if (StringUtils.isEmpty(errorMessage)) {
            throw new IllegalArgumentException("ValidationResult must contain an error message then failed");
        }
        return new ValidationResult(errorMessage);
    }

    public boolean isSuccess() {
        return StringUtils.isEmpty(errorMessage);
    }

    public boolean isFailed() {
        return !isSuccess();
    }
}
