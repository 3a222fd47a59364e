/*
 * Binds the generic search result to Organization as a named, non-generic class.
 */
package su.obvaza.loyalty.api.models.cards;

public class OrganizationSearchResult extends EntitySearchResult<Organization> {
}
