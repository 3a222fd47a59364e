/*
 * Fixes the generic EntitySearchResult to Certificate items and adds no members of its own.
 */
package su.obvaza.loyalty.api.models;

import su.obvaza.loyalty.api.models.cards.EntitySearchResult;

public class CertificateSearchResult extends EntitySearchResult<Certificate> {
}
