/*
 * Read-only view of one variable's current value, with the name, form name, display component, tab
 * position, description and declaring variable needed to show it.
 */
package su.obvaza.loyalty.api.models.delivery.spec;

import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

public interface VOVariableValue {
    String getValue();

    String getVariableName();

    String getNameForForm();

    VOComponentType getComponentType();

    Integer getTabIndex();

    VOVariable getVOVariable();

    String getDescription();
}
