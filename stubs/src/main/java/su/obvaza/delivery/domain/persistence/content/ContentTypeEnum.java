// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.content.ContentTypeEnum: only the members this project uses.
package su.obvaza.delivery.domain.persistence.content;

public enum ContentTypeEnum {
    EXPIRING_BONUS,
    EVENT_ADD_BONUS,
    EVENT_SUB_BONUS,
    INFO_DELIVERY_SMS
}
