package su.obvaza.loyalty.domain.cards.bonuses;

import lombok.Data;

/**
 * equals and hashCode compare only balance and balanceInactive, not the fields inherited from
 * BonusCard.
 */
@Data
public class BonusCardExtended extends BonusCard {
  private Long balance; //баланс активных бонусов
  private Integer balanceInactive; //баланс ожидающих включения бонусов

}
