// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.condition.VOConditionTemplateVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.condition;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.vo.variable.VOComponentType;

@Getter
@Setter
public class VOConditionTemplateVariable {
    private Long id;
    private String name;
    private String variableName;
    private String valueType;
    private String description;
    private Boolean mandatory;
    private VOComponentType componentType;
    private Integer tabIndex;
    private Boolean hasEditValue;
}
