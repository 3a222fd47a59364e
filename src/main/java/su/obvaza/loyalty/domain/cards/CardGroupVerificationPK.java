/*
 * Composite key made of the card group id, verification id and input source; Lombok generates its
 * accessors and equality.
 */
package su.obvaza.loyalty.domain.cards;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CardGroupVerificationPK {
    private Integer idCardGroup;
    private Integer idVerification;
    private Integer inputSource;

    public CardGroupVerificationPK() {}
}
