/*
 * Delivery-side actual variable that keeps only its value and takes all naming and display data
 * from the linked delivery variable. Every overridden getter reads deliveryVariable, so it must be
 * set before any of them is called or a NullPointerException is thrown.
 */
package su.obvaza.loyalty.api.models.delivery.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.vo.variable.VOActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

@EqualsAndHashCode(callSuper = true)
public class VODeliveryActualVariable extends VOActualVariable {

    @Setter
    @Getter
    private VODeliveryVariable deliveryVariable;

    /**
     * Returns the linked variable's name, while getNameForForm returns its variableName.
     */
    @Override
    public String getVariableName() {
        return deliveryVariable.getName();
    }

    @Override
    public String getNameForForm() {
        return deliveryVariable.getVariableName();
    }

    @Override
    public VOComponentType getComponentType() {
        return deliveryVariable.getComponentType();
    }

    @Override
    public Integer getTabIndex() {
        return deliveryVariable.getTabIndex();
    }

    @Override
    public VOVariable getVOVariable() {
        return deliveryVariable;
    }

    @Override
    public String getDescription() {
        return deliveryVariable.getDescription();
    }
}
