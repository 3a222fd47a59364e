/*
 * Account model with a balance and card list; equality ignores inherited Account fields.
 */
package su.obvaza.loyalty.api.models.cards.bonuses;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class AccountExtended extends Account {
    private Long balance;
    private List<BonusCardExtended> cards;
}
