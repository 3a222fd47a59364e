package su.obvaza.loyalty.api.models.cards;

/**
 * Результат поиска по пользователям
 */
public class ClientSearchResult  extends EntitySearchResult<Client> {
}
