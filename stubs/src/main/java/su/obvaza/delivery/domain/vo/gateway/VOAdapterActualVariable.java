// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.gateway.VOAdapterActualVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.gateway;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VOAdapterActualVariable {
    private Long id;
    private String name;
    private String value;
    private String presentValue;
    private VOAdapterVariable adapterVariable;
}
