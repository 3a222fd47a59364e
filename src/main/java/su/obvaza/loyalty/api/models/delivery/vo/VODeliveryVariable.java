/*
 * Adds no fields, so it carries exactly the VOVariable declaration and its equality.
 */
package su.obvaza.loyalty.api.models.delivery.vo;

import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

/**
 * Переменная типа рассылки.
 */
public class VODeliveryVariable extends VOVariable {
    private static final long serialVersionUID = 1L;
}
