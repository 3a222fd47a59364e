/*
 * Entity for one stored variable value, which is linked back to the AdapterVariable it fills in.
 */
package su.obvaza.loyalty.api.models.delivery.gateway;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.spec.VariableValue;
import su.obvaza.loyalty.api.models.delivery.variable.ActualVariable;

@Getter
@Setter
@Entity
public class AdapterActualVariable extends ActualVariable implements VariableValue {

    /**
     * This maps the same adaptervariable_id column that AdapterVariable's list uses, so both sides
     * refer to one foreign key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "adaptervariable_id", referencedColumnName = "id")
    private AdapterVariable adapterVariable;
}
