/*
 * Has only the implicit constructor, so it carries no cause or message.
 */
package su.obvaza.loyalty.api.exceptions;

/**
 * Карта не найдена
 *
 */
public class CardNotFoundException extends ServiceLoyaltyException {
    private static final long serialVersionUID = 4736292734960646414L;
}
