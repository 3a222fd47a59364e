/*
 * Abstract JPA entity for a declared variable: name, value type, description, mandatory flag,
 * component type, tab position and edit flag.
 */
package su.obvaza.loyalty.api.models.delivery.variable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.spec.VariableDeclaration;

@Entity
@Getter
@Setter
public abstract class Variable extends su.obvaza.delivery.domain.spec.Entity implements VariableDeclaration {

    private String variableName;

    private String valueType;

    private String description;

    /**
     * The column's DDL gives it a default of false.
     */
    @Column(columnDefinition = "boolean default false")
    private Boolean mandatory;

    /**
     * Lazily loaded and not nullable, so every variable needs a component type before it is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "componenttype_id", referencedColumnName = "id", nullable = false)
    private ComponentType componentType;

    private Integer tabIndex;

    private Boolean hasEditValue;
}
