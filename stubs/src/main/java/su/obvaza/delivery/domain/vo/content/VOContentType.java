// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.content.VOContentType: only the members this project uses.
package su.obvaza.delivery.domain.vo.content;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.persistence.content.ContentTypeEnum;
import su.obvaza.delivery.domain.vo.delivery.VODeliveryType;

@Getter
@Setter
public class VOContentType {
    private Long id;
    private String name;
    private VODeliveryType deliveryType;
    private ContentTypeEnum type;
}
