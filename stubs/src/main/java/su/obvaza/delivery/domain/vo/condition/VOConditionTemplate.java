// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.condition.VOConditionTemplate: only the members this project uses.
package su.obvaza.delivery.domain.vo.condition;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.vo.delivery.VODeliveryType;

@Getter
@Setter
public class VOConditionTemplate {
    private Long id;
    private String name;
    private VODeliveryType deliveryType;
    private String descriptionTemplate;
    private List<VOConditionTemplateVariable> conditionTemplateVariables;
    private String templateExpression;
}
