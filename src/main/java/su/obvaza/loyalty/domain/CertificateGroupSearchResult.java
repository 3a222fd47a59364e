/*
 * Binds EntitySearchResult to CertificateGroup, adding no members of its own.
 */
package su.obvaza.loyalty.domain;

import su.obvaza.loyalty.domain.cards.EntitySearchResult;

public class CertificateGroupSearchResult extends EntitySearchResult<CertificateGroup>
{
}
