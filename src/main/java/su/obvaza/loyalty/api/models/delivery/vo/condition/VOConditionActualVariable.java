/*
 * Condition-side actual variable whose naming, component type, tab index and description all come
 * from a condition template variable. It also carries lists of card groups and organizations
 * alongside its value.
 */
package su.obvaza.loyalty.api.models.delivery.vo.condition;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.service.DeliveryOrganization;
import su.obvaza.loyalty.api.models.delivery.service.DeliverySimpleCardGroup;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

@EqualsAndHashCode(callSuper = true)
public class VOConditionActualVariable extends VOActualVariable {

    /**
     * Must be set before any overridden getter, since each one reads it directly.
     */
    @Setter
    @Getter
    private VOConditionTemplateVariable conditionTemplateVariable;

    @Setter
    @Getter
    private List<DeliverySimpleCardGroup> deliverySimpleCardGroups;

    @Setter
    @Getter
    private List<DeliveryOrganization> deliveryOrganizations;

    /**
     * Uses the template variable's name; getNameForForm below uses its variableName instead, so
     * the two can differ.
     */
    @Override
    public String getVariableName() {
        return conditionTemplateVariable.getName();
    }

    @Override
    public String getNameForForm() {
        return conditionTemplateVariable.getVariableName();
    }

    @Override
    public VOComponentType getComponentType() {
        return conditionTemplateVariable.getComponentType();
    }

    @Override
    public Integer getTabIndex() {
        return conditionTemplateVariable.getTabIndex();
    }

    /**
     * Hands back the template variable itself as the declaring variable.
     */
    @Override
    public VOVariable getVOVariable() {
        return conditionTemplateVariable;
    }

    @Override
    public String getDescription() {
        return conditionTemplateVariable.getDescription();
    }
}
