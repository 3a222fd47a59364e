// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.delivery.DeliveryState: only the members this project uses.
package su.obvaza.delivery.domain.persistence.delivery;

public enum DeliveryState {
    DRAFT,
    CONFIRM,
    ACTIVE,
    DRAFT_ACTIVE,
    CONFIRM_DRAFT_ACTIVE,
    CLOSE,
    END_TIME
}
