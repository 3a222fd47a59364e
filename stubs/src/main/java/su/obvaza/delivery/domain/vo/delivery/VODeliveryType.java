// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.delivery.VODeliveryType: only the members this project uses.
package su.obvaza.delivery.domain.vo.delivery;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryTypeEnum;

@Getter
@Setter
public class VODeliveryType {
    private Long id;
    private String name;
    private String description;
    private DeliveryTypeEnum type;
}
