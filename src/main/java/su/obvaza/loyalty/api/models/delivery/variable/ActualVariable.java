/*
 * Abstract JPA entity base for stored variable values, keeping the raw value and a separate
 * present value side by side.
 */
package su.obvaza.loyalty.api.models.delivery.variable;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.spec.VariableValue;

@Entity
public abstract class ActualVariable extends su.obvaza.loyalty.api.models.delivery.spec.Entity implements VariableValue {
    @Getter
    @Setter
    private String value;

    @Getter
    @Setter
    private String presentValue;
}
