package su.obvaza.loyalty.api.models.template;

/**
 * Виды условий (лимитов) используемые в программе лояльности
 */
public enum ConditionTypeLM {
    /**
     * Условие (лимит) по чеку
     */
    CHECK,

    /**
     * Условие (лимит) по позиции
     */
    POSITION,
    /**
     * Условие (лимит) по карте
     */
    CARD,
    /**
     * Условие (лимит) по купону
     */
    COUPON
}
