/*
 * Pairs a number with a pincode; Lombok's constructor takes number first.
 */
package su.obvaza.loyalty.api.models.cards.bonuses;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class Pincode {

    private String number;
    private String pincode;

}
