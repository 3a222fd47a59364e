/*
 * Variable definition belonging to a TemplateAdapter, which owns the list of AdapterActualVariable
 * rows that supply values for it.
 */
package su.obvaza.loyalty.api.models.delivery.gateway;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.persistence.variable.Variable;

@Getter
@Setter
@Entity
public class AdapterVariable extends Variable {

    @ManyToOne(fetch = FetchType.LAZY)
    private TemplateAdapter templateAdapter;

    /**
     * Cascade ALL persists and removes these values together with their definition.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name = "adaptervariable_id", referencedColumnName = "id")
    private List<AdapterActualVariable> adapterActualVariables;
}
