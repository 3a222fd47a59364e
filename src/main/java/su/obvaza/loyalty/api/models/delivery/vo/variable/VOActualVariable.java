package su.obvaza.loyalty.api.models.delivery.vo.variable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.spec.VOEntity;
import su.obvaza.loyalty.api.models.delivery.spec.VOVariableValue;

/**
 * Фактическое значение переменной; the declaration it fills is given by each subclass.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public abstract class VOActualVariable extends VOEntity implements VOVariableValue {
    private static final long serialVersionUID = 1L;
    private String value;
    private String presentValue;
}
