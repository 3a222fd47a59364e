/*
 * Extends the bonus card with a Long balance and an Integer balanceInactive.
 */
package su.obvaza.loyalty.api.models.cards.bonuses;

import lombok.Data;

@Data
public class BonusCardExtended extends BonusCard {

    private Long balance;
    private Integer balanceInactive;

}
