/*
 * Contract for a named, typed variable declaration with a description and mandatory flag.
 */
package su.obvaza.loyalty.api.models.delivery.spec;

public interface VariableDeclaration {
    String getVariableName();
    String getValueType();
    String getDescription();
    Boolean getMandatory();
}
