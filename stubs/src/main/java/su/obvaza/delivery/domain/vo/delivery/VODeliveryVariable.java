// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.delivery.VODeliveryVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.delivery;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.vo.variable.VOComponentType;

@Getter
@Setter
public class VODeliveryVariable {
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
