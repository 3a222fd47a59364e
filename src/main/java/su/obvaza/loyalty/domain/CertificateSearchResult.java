package su.obvaza.loyalty.domain;

import su.obvaza.loyalty.domain.cards.EntitySearchResult;

/**
 * Страница найденных сертификатов.
 */
public class CertificateSearchResult extends EntitySearchResult<Certificate> {
}
