/*
 * Exposes the certificate, asset and server-status calls of RestCertificateServerDataService to
 * API callers. Each method maps any API models it passes to service entities, delegates, and maps
 * returned entities back with EntityMapper. Numbers, ids, codes and flags go through unchanged. No
 * state is kept besides the injected service.
 */
package su.obvaza.loyalty.api.impl;

import java.math.BigDecimal;
import java.util.List;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICertificateDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.Certificate;
import su.obvaza.loyalty.api.models.CertificateSearchResult;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.cards.bonuses.Asset;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.certificate.impl.RestCertificateServerDataService;

@Component
@ExceptionWrap
public class CertificateDataApi implements ICertificateDataApi {

    @Autowired
    private RestCertificateServerDataService certificateDataService;

    @Override
    @SneakyThrows
    public void postCertificate(BonusCard card) {
        // Checked exceptions of the service leave undeclared through @SneakyThrows, as in every
        // method of this class that has it.
        certificateDataService.postCertificate(EntityMapper.INSTANCE.mapEntity(card));
    }

    @Override
    @SneakyThrows
    public List<Certificate> getCertificates(BigDecimal rangeFrom, BigDecimal rangeTo) {
        // There are two overloads of getCertificates: this one selects by a numeric range, and the
        // next by prefix with paging. The range bounds pass to the service unchanged.
        return EntityMapper.INSTANCE.mapListCertificate(certificateDataService.getCertificates(rangeFrom, rangeTo));
    }

    @Override
    @SneakyThrows
    public CertificateSearchResult getCertificates(String prefix, int pageSize, int pageNumber) {
        // pageSize comes before pageNumber here, the reverse of getExtendedAssets, and both reach
        // the service in the order given.
        return EntityMapper.INSTANCE.mapEntity(certificateDataService.getCertificates(prefix, pageSize, pageNumber));
    }

    @Override
    @SneakyThrows
    public Certificate getCertificate(String certificateCode) {
        return EntityMapper.INSTANCE.mapEntity(certificateDataService.getCertificate(certificateCode));
    }

    @Override
    @SneakyThrows
    public List<AssetExtended> getExtendedAssets(String cardNumber, int pageNumber, int pageSize) {
        return EntityMapper.INSTANCE.
                mapListAssetExtended(certificateDataService.getExtendedAssets(cardNumber, pageNumber, pageSize));
    }

    @Override
    @SneakyThrows
    public List<AssetExtended> getAssetTransactions(String sessionId) {
        // Transactions are looked up by session id and mapped with the same list mapper as
        // extended assets.
        return EntityMapper.INSTANCE.
                mapListAssetExtended(certificateDataService.getAssetTransactions(sessionId));
    }

    @Override
    @SneakyThrows
    public void cancelAsset(String sessionId, String transactionReason) {
        // The session id and reason go to the service unchanged, and nothing is returned, as in
        // applyAsset below.
        certificateDataService.cancelAsset(sessionId, transactionReason);
    }

    @Override
    @SneakyThrows
    public void applyAsset(Asset asset, Boolean nonConfirm, Boolean cancelOthers, String transactionReason) {
        // Only the asset is mapped, while the Boolean flags and the reason pass unchanged, null
        // included.
        certificateDataService.
                applyAsset(EntityMapper.INSTANCE.mapEntity(asset), nonConfirm, cancelOthers, transactionReason);
    }

    @Override
    @SneakyThrows
    public void putCertificate(String number, BonusCard card, Boolean forceBindAccount) {
        // The certificate number travels beside the mapped card rather than inside it.
        certificateDataService.
                putCertificate(number, EntityMapper.INSTANCE.mapEntity(card), forceBindAccount);
    }

    @Override
    @SneakyThrows
    public boolean isServerCorrectMode() {
        return certificateDataService.isServerCorrectMode();
    }

    /**
     * The status checks declare no checked exception and call the service directly.
     */
    @Override
    public boolean isAccessServer() {
        return certificateDataService.isAccessServer();
    }

    @Override
    public boolean isAuthentication() {
        // Like isAccessServer, this check carries no @SneakyThrows.
        return certificateDataService.isAuthentication();
    }

    @Override
    @SneakyThrows
    public ServerInfo getServerInfo() {
        // The server info entity is mapped to the API ServerInfo model.
        return EntityMapper.INSTANCE.mapEntity(certificateDataService.getServerInfo());
    }
}
