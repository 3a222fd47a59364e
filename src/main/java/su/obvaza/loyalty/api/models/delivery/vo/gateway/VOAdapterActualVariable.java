/*
 * Presents an adapter variable as an actual variable: each overridden getter reads its value from
 * the held adapterVariable, and getVOVariable returns that adapter variable itself.
 * adapterVariable must be set before any of these getters runs, or they throw
 * NullPointerException.
 */
package su.obvaza.loyalty.api.models.delivery.vo.gateway;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.vo.variable.VOActualVariable;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOComponentType;
import su.obvaza.loyalty.api.models.delivery.vo.variable.VOVariable;

/**
 * Фактическая переменная, свойства которой берутся из {@link VOAdapterVariable}.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class VOAdapterActualVariable extends VOActualVariable {

    /**
     * Переменная адаптера, которой делегируются свойства.
     */
    private VOAdapterVariable adapterVariable;

    /**
     * The variable name comes from the adapter's getName, whereas the form name below comes from
     * its getVariableName.
     */
    @Override
    public String getVariableName() {
        return adapterVariable.getName();
    }

    @Override
    public String getNameForForm() {
        return adapterVariable.getVariableName();
    }

    @Override
    public VOComponentType getComponentType() {
        return adapterVariable.getComponentType();
    }

    @Override
    public Integer getTabIndex() {
        return adapterVariable.getTabIndex();
    }

    @Override
    public VOVariable getVOVariable() {
        return adapterVariable;
    }

    @Override
    public String getDescription() {
        return adapterVariable.getDescription();
    }
}
