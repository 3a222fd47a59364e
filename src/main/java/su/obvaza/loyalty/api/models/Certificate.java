package su.obvaza.loyalty.api.models;

import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;

/**
 * Класс сущности Сертификат.
 */
public class Certificate extends BonusCardExtended {

}
