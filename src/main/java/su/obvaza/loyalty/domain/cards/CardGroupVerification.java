/*
 * Links a card group to one verification through a composite key, plus an extra verification
 * value.
 */
package su.obvaza.loyalty.domain.cards;

import lombok.Data;

@Data
public class CardGroupVerification {
    private CardGroupVerificationPK pk;
    private Integer extraVerification;
}
