/*
 * Combines certificate management with the asset and server-status methods inherited from
 * AssetTransactionApi, ServerAccessibilityChecker, ServerMode and ServerInfoChecker. The methods
 * marked @Override are redeclared here so that LoyaltySecured annotations can be attached. Posting
 * a certificate lists only the management role, listing admits management or view, and every
 * per-card, per-asset and update operation lists only the balance management role. The server
 * status methods name the certificate or admin section and no authority roles.
 */
package su.obvaza.loyalty.api;

import java.math.BigDecimal;
import java.util.List;

import su.obvaza.loyalty.api.models.Certificate;
import su.obvaza.loyalty.api.models.CertificateSearchResult;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.cards.bonuses.Asset;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.security.LoyaltySecured;

public interface ICertificateDataApi extends AssetTransactionApi, ServerAccessibilityChecker, ServerMode, ServerInfoChecker {

    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATES_MANAGEMENT")
    void postCertificate(BonusCard certificate);

    /**
     * First of two getCertificates overloads: it is bounded by a BigDecimal range and returns a
     * plain list, while the overload below is paged by filter, page and limit and returns a
     * CertificateSearchResult.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = {
            "ROLE_CERTIFICATES_MANAGEMENT",
            "ROLE_CERTIFICATES_VIEW"
    })
    List<Certificate> getCertificates(BigDecimal from, BigDecimal to);

    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = {
            "ROLE_CERTIFICATES_MANAGEMENT",
            "ROLE_CERTIFICATES_VIEW"
    })
    CertificateSearchResult getCertificates(String filter, int page, int limit);

    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT")
    Certificate getCertificate(String cardNumber);

    /**
     * Pages through a card's assets by page index and page size, returning the extended asset
     * form.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT")
    List<AssetExtended> getExtendedAssets(String cardNumber, int page, int pageSize);

    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT")
    List<AssetExtended> getAssetTransactions(String assetId);

    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT")
    void cancelAsset(String assetId, String reason);

    /**
     * Overrides the AssetTransactionApi method only to attach the balance management annotation;
     * the Boolean flags are boxed, so the signature allows null.
     */
    @Override
    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT")
    void applyAsset(Asset asset, Boolean isFull, Boolean isGoodPriceCompare, String activationType);

    /**
     * Takes the certificate hash key separately from the BonusCard, plus a boxed flag that allows
     * price differences or deleted resources.
     */
    @LoyaltySecured(sectionAccess = "ROLE_CERTIFICATE_ACCESS", authorityRoles = "ROLE_CERTIFICATE_BALANCE_MANAGEMENT")
    void putCertificate(String certificateHashKey, BonusCard certificate, Boolean allowPriceDiffOrDeletedResources);

    @Override
    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS",
            "ROLE_ADMIN_ACCESS"
    })
    boolean isServerCorrectMode();

    @Override
    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS",
            "ROLE_ADMIN_ACCESS"
    })
    boolean isAccessServer();

    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS",
            "ROLE_ADMIN_ACCESS"
    })
    boolean isAuthentication();

    @Override
    @LoyaltySecured(sectionAccess = {
            "ROLE_CERTIFICATE_ACCESS",
            "ROLE_ADMIN_ACCESS"
    })
    ServerInfo getServerInfo();
}
