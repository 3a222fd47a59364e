/*
 * Enumerates four delivery content kinds, with three bonus-related constants and one SMS constant.
 */
package su.obvaza.loyalty.api.models.delivery.content;

public enum ContentTypeEnum {

    EXPIRING_BONUS,

    EVENT_ADD_BONUS,

    EVENT_SUB_BONUS,

    INFO_DELIVERY_SMS

}
