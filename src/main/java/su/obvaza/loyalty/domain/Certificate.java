package su.obvaza.loyalty.domain;

import su.obvaza.loyalty.domain.cards.bonuses.BonusCardExtended;

/**
 * Подарочный сертификат.
 */
public class Certificate extends BonusCardExtended {
}
