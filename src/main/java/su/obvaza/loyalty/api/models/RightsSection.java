/*
 * Enumerates the sections that a user's rights can cover, as listed on user records.
 */
package su.obvaza.loyalty.api.models;

public enum RightsSection {
    DISCOUNT, BONUS, LIMIT, ADVERT, COUPON, CARD, CERTIFICATE, BONUS_AUTO_ACCRUE, DELIVERY, ADMIN, TELEGRAM, LOYALTY_CHECKER, NPS
}
