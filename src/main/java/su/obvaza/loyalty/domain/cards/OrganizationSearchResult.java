/*
 * Binds Organization as the element type of the generic EntitySearchResult.
 */
package su.obvaza.loyalty.domain.cards;

public class OrganizationSearchResult extends EntitySearchResult<Organization> {}
