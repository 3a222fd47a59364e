/*
 * Persistent gateway endpoint holding a host, a port and an active flag, linked to one
 * TemplateAdapter and owning a set of AdapterActualVariable rows.
 */
package su.obvaza.loyalty.api.models.delivery.gateway;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class Adapter extends su.obvaza.loyalty.api.models.delivery.spec.Entity {

    private String host;

    private String port;

    /**
     * The column default of false applies only through database-side defaults; a new Java instance
     * starts with null here.
     */
    @Column(columnDefinition = "boolean default false")
    private Boolean active;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "templateadapter_id", referencedColumnName = "id")
    private TemplateAdapter templateAdapter;

    /**
     * The foreign key adapter_id sits in the variable table, and cascade ALL also saves and
     * deletes these rows with the Adapter.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name = "adapter_id", referencedColumnName = "id")
    private Set<AdapterActualVariable> actualVariables;

}
