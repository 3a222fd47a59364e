package su.obvaza.loyalty.api.models.cards;

/**
 * Результат поиска по картам пользователей
 */
public class CardSearchResult extends EntitySearchResult<Card> {
}
