package su.obvaza.loyalty.api.models.delivery;

/**
 * The constant names are the values stored and sent for each kind of message.
 */
public enum DeliveryTypeEnum {
    /**
     * О предстоящем сгорании бонусов
     */
    EXPIRING_BONUS_TYPE,
    /**
     * О событии в жизни клиента
     */
    EVENT_TYPE,
    /**
     * О действующей акции
     */
    INFORMATION_DELIVERY_TYPE;
}
