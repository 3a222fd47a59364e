// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.variable.VOComponentType: only the members this project uses.
package su.obvaza.delivery.domain.vo.variable;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum;

@Getter
@Setter
public class VOComponentType {
    private Long id;
    private String name;
    private ComponentTypeEnum type;
}
