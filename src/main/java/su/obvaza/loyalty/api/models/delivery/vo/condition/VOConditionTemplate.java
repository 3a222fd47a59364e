/*
 * Template for conditions of one delivery type, holding a description template, the variables it
 * declares and an expression template.
 */
package su.obvaza.loyalty.api.models.delivery.vo.condition;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.spec.VOEntity;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;

@EqualsAndHashCode(callSuper = true)
public class VOConditionTemplate extends VOEntity {


    @Setter
    @Getter
    private VODeliveryType deliveryType;

    @Setter
    @Getter
    private String descriptionTemplate;

    @Setter
    @Getter
    private List<VOConditionTemplateVariable> conditionTemplateVariables;

    @Setter
    @Getter
    private String templateExpression;

}
