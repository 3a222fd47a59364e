/*
 * Declares the operations for creating, reading, searching and updating certificates, alongside
 * the accessibility, authentication, asset transaction and mode capabilities it inherits; every
 * certificate operation may throw CommonLoyaltyException.
 */
package su.obvaza.loyalty.certificate.service;

import java.math.BigDecimal;
import java.util.List;

import su.obvaza.loyalty.certificate.serviceinterface.IServerAuthenticationCheck;
import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAssetTransaction;
import su.obvaza.loyalty.commoncore.serverinterface.IServerMode;
import su.obvaza.loyalty.domain.Certificate;
import su.obvaza.loyalty.domain.CertificateSearchResult;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;

public interface CertificateDataService extends IServerAccessibilityChecker, IServerAuthenticationCheck, IServerAssetTransaction, IServerMode {
    public void postCertificate(BonusCard bonusCard) throws CommonLoyaltyException;
    public Certificate getCertificate(String certificateNumber) throws CommonLoyaltyException;
    /**
     * Overloads differ in result shape: this one filters by a discount range and returns a plain
     * list, while the next returns a paged search result.
     */
    public List<Certificate> getCertificates(BigDecimal discountMin, BigDecimal discountMax) throws CommonLoyaltyException;
    public CertificateSearchResult getCertificates(String filter, int pageNumber, int pageSize) throws CommonLoyaltyException;

    /**
     * The flag is a Boolean wrapper, so callers may pass null besides true or false.
     */
    public void putCertificate(String certificateNumber, BonusCard bonusCard, Boolean isAmountChanged) throws CommonLoyaltyException;
}
