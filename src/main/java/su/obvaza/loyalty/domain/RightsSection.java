/*
 * Lists thirteen constants with no fields or behaviour of their own.
 */
package su.obvaza.loyalty.domain;

public enum RightsSection {
  DISCOUNT, BONUS, LIMIT, ADVERT, COUPON, CARD, CERTIFICATE, BONUS_AUTO_ACCRUE,DELIVERY, ADMIN,TELEGRAM, LOYALTY_CHECKER, NPS
}
