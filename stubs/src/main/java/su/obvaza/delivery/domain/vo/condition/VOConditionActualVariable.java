// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.condition.VOConditionActualVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.condition;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization;
import su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup;

@Getter
@Setter
public class VOConditionActualVariable {
    private Long id;
    private String name;
    private String value;
    private String presentValue;
    private VOConditionTemplateVariable conditionTemplateVariable;
    private List<DeliverySimpleCardGroup> deliverySimpleCardGroups;
    private List<DeliveryOrganization> deliveryOrganizations;
}
