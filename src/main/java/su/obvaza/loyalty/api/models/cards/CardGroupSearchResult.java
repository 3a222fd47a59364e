/*
 * Binds EntitySearchResult to CardGroup so card group searches return a concrete result type.
 */
package su.obvaza.loyalty.api.models.cards;

public class CardGroupSearchResult extends EntitySearchResult<CardGroup>
{
}
