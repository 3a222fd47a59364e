/*
 * Has no fields of its own; every property and equality rule comes from VOVariable.
 */
package su.obvaza.loyalty.api.models.delivery.vo.gateway;

import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

/**
 * Переменная шаблона адаптера шлюза.
 */
public class VOAdapterVariable extends VOVariable {
    private static final long serialVersionUID = 1L;
}
