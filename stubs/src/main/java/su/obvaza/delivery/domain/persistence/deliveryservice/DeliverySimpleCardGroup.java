// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.deliveryservice.DeliverySimpleCardGroup: only the members this project uses.
package su.obvaza.delivery.domain.persistence.deliveryservice;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliverySimpleCardGroup {
    private Long id;
    private Integer idcardgroup;
    private String name;
    private String text;
}
