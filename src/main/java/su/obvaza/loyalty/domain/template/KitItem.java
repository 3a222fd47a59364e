/*
 * One item of a result template's kit: catalog, name, rate type, count and value as strings, and
 * optional condition templates.
 */
package su.obvaza.loyalty.domain.template;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import su.obvaza.loyalty.domain.DiscountRate;

/**
 * Элемент набора товаров в шаблоне результата; count and value may hold ${...} variables.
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

    /**
     * This constructor leaves conditionTemplates null; callers set them afterwards when needed.
     */
    public KitItem(String catalog, String count, String name, DiscountRate.RateType rateType, String value) {
        this.catalog = catalog;
        this.count = count;
        this.name = name;
        this.rateType = rateType;
        this.value = value;
    }
}
