/*
 * Returns BigDecimal sums of counters for a card number, looked up either by counter name or by
 * counter id; both methods list the card section and loyalty operator role.
 */
package su.obvaza.loyalty.api;

import java.math.BigDecimal;

import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICountersControllerApi {
    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_OPERATOR_LOYALTY")
    BigDecimal getGeneralSumCountersByName(String name, String cardNumber);

    @LoyaltySecured(sectionAccess = "ROLE_CARD_ACCESS", authorityRoles = "ROLE_OPERATOR_LOYALTY")
    BigDecimal getSumCounterById(String counterId, String cardNumber);
}
