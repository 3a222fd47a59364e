/*
 * Minimal contract that exposes a variable's value as a string.
 */
package su.obvaza.loyalty.api.models.delivery.spec;

public interface VariableValue {
    String getValue();
}
