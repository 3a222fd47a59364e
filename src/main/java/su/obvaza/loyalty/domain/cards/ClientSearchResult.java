/*
 * Binds Client as the element type of the generic EntitySearchResult.
 */
package su.obvaza.loyalty.domain.cards;

public class ClientSearchResult extends EntitySearchResult<Client> {}
