// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.gateway.VOAdapterVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.gateway;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.vo.variable.VOComponentType;

@Getter
@Setter
public class VOAdapterVariable {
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
