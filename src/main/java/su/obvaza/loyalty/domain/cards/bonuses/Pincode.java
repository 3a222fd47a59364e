/*
 * Holds two strings, a number and its pincode, changeable after construction.
 */
package su.obvaza.loyalty.domain.cards.bonuses;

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
