/*
 * Content type tied to its delivery type; because the Lombok equals compares deliveryType too, two
 * content types with the same id but different delivery types are unequal.
 */
package su.obvaza.loyalty.api.models.delivery.vo.content;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.content.ContentTypeEnum;
import su.obvaza.loyalty.api.models.delivery.vo.VODeliveryType;

/**
 * Тип содержимого рассылки.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VOContentType implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private VODeliveryType deliveryType;
    private ContentTypeEnum type;
}
