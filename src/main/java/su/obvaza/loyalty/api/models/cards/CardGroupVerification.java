/*
 * Pairs a three-part composite key with an extraVerification integer.
 */
package su.obvaza.loyalty.api.models.cards;

import lombok.Data;

@Data

public class CardGroupVerification {

    private CardGroupVerificationPK pk;
    private Integer extraVerification;

}
