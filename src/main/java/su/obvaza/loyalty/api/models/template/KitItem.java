/*
 * One kit item in a result template. count and value are kept as strings rather than numbers, and
 * the item carries its own list of condition templates.
 */
package su.obvaza.loyalty.api.models.template;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import su.obvaza.loyalty.api.models.DiscountRate;

/**
 * Элемент набора товаров в шаблоне результата.
 */
@Data
@NoArgsConstructor
public class KitItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String catalog;
    private String count;
    private String name;
    private DiscountRate.RateType rateType;
    private String value;
    private List<ConditionTemplate> conditionTemplates;
}
