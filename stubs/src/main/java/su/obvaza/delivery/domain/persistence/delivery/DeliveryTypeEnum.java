// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.delivery.DeliveryTypeEnum: only the members this project uses.
package su.obvaza.delivery.domain.persistence.delivery;

public enum DeliveryTypeEnum {
    EXPIRING_BONUS_TYPE,
    EVENT_TYPE,
    INFORMATION_DELIVERY_TYPE
}
