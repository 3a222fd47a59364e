// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.delivery.VODeliveryActualVariable: only the members this project uses.
package su.obvaza.delivery.domain.vo.delivery;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VODeliveryActualVariable {
    private Long id;
    private String name;
    private String value;
    private String presentValue;
    private VODeliveryVariable deliveryVariable;
}
