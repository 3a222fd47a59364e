/*
 * Specializes the generic search result for card groups and adds no members of its own.
 */
package su.obvaza.loyalty.domain.cards;

public class CardGroupSearchResult extends EntitySearchResult<CardGroup> {
}
