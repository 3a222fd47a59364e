package su.obvaza.loyalty.api.models.delivery.vo.variable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.spec.VOEntity;

/**
 * Объявление переменной рассылки: how it is named, typed and shown on a form.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public abstract class VOVariable extends VOEntity {
    private static final long serialVersionUID = 1L;
    private String variableName;
    private String valueType;
    private String description;
    private Boolean mandatory;
    private VOComponentType componentType;
    private Integer tabIndex;
    private Boolean hasEditValue;
}
