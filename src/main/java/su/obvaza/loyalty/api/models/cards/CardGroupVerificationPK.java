/*
 * Three-part Integer key. Lombok equality and hashing cover all three fields, and an empty
 * constructor sits beside the all-arguments one.
 */
package su.obvaza.loyalty.api.models.cards;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CardGroupVerificationPK {

    public CardGroupVerificationPK() {
    }

    private Integer idCardGroup;
    private Integer idVerification;
    private Integer inputSource;
}
