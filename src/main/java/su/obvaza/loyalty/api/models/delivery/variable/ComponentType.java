/*
 * JPA entity for one kind of form component, linked to the variables that use it.
 */
package su.obvaza.loyalty.api.models.delivery.variable;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class ComponentType extends su.obvaza.delivery.domain.spec.Entity {
    /**
     * Unique and stored as the constant's name, so each kind has at most one row.
     */
    @Column(unique = true, nullable = false)
    @Enumerated(EnumType.STRING)
    private ComponentTypeEnum type;

    /**
     * Only persist cascades here; the Variable side owns the join column.
     */
    @OneToMany(mappedBy = "componentType", cascade = CascadeType.PERSIST)
    private List<Variable> variables;
}
