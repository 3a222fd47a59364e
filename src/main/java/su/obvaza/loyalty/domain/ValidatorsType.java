/*
 * Lists five validator kinds as bare constants, with no data or behavior attached.
 */
package su.obvaza.loyalty.domain;

public enum ValidatorsType {
    DATE_CHECK,
    TIME_LIMIT_CHECK,
    ACTUAL_WITHALLCHECK,
    CONDITION_CARD_CHECK,
    CONDITION_POSITION_CHECK
}
