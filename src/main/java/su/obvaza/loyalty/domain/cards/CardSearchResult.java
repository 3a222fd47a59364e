/*
 * Specializes the generic search result for cards and adds no members of its own.
 */
package su.obvaza.loyalty.domain.cards;

public class CardSearchResult extends EntitySearchResult<Card> {
}
