/*
 * Declares no fields of its own; naming, typing and form display all come from VOVariable.
 */
package su.obvaza.loyalty.api.models.delivery.vo.condition;

import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

/**
 * Переменная шаблона условия рассылки.
 */
public class VOConditionTemplateVariable extends VOVariable {
    private static final long serialVersionUID = 1L;
}
