/*
 * Condition built from a template, holding the actual variables that fill it and the resulting
 * expression.
 */
package su.obvaza.loyalty.api.models.delivery.vo.condition;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.spec.VOEntity;

@EqualsAndHashCode(callSuper = true)
public class VOCondition extends VOEntity {

    @Getter
    @Setter
    private VOConditionTemplate conditionTemplate;

    /**
     * Held in a set, so entries that are equal are kept once.
     */
    @Getter
    @Setter
    private Set<VOConditionActualVariable> conditionActualVariables;

    @Getter
    @Setter
    private String expression;
}
