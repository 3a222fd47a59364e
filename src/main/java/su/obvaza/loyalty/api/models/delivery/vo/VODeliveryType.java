/*
 * Delivery type as sent over the API: an id, a display name, a description and the
 * DeliveryTypeEnum value, all four compared by the Lombok equals.
 */
package su.obvaza.loyalty.api.models.delivery.vo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.DeliveryTypeEnum;

/**
 * Тип рассылки.
 */
@Getter
@Setter
@EqualsAndHashCode
public class VODeliveryType implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private String description;
    private DeliveryTypeEnum type;
}
