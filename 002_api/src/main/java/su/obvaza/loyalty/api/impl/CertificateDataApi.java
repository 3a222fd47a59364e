package su.obvaza.loyalty.api.impl;

import java.math.BigDecimal;
import java.util.List;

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

/**
 * Each call maps its arguments to certificate service models and maps the results back.
 */
@Component
@ExceptionWrap
public class CertificateDataApi implements ICertificateDataApi {

    @Autowired
    private RestCertificateServerDataService certificateDataService;

    @Override
    public void postCertificate(BonusCard card) {
        try {
            // Exceptions from mapping or the service propagate as thrown. The same holds for every
            // try block in this class.
            certificateDataService.postCertificate(EntityMapper.INSTANCE.mapEntity(card));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public List<Certificate> getCertificates(BigDecimal rangeFrom, BigDecimal rangeTo) {
        try {
            return EntityMapper.INSTANCE.mapListCertificate(certificateDataService.getCertificates(rangeFrom, rangeTo));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * This overload takes pageSize before pageNumber.
     */
    @Override
    public CertificateSearchResult getCertificates(String prefix, int pageSize, int pageNumber) {
        try {
            return EntityMapper.INSTANCE.mapEntity(certificateDataService.getCertificates(prefix, pageSize, pageNumber));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public Certificate getCertificate(String certificateCode) {
        try {
            return EntityMapper.INSTANCE.mapEntity(certificateDataService.getCertificate(certificateCode));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public List<AssetExtended> getExtendedAssets(String cardNumber, int pageNumber, int pageSize) {
        try {
            // Here pageNumber comes before pageSize, the opposite order to the prefix search
            // overload.
            return EntityMapper.INSTANCE.
                    mapListAssetExtended(certificateDataService.getExtendedAssets(cardNumber, pageNumber, pageSize));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public List<AssetExtended> getAssetTransactions(String sessionId) {
        try {
            return EntityMapper.INSTANCE.
                    mapListAssetExtended(certificateDataService.getAssetTransactions(sessionId));
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void cancelAsset(String sessionId, String transactionReason) {
        try {
            certificateDataService.cancelAsset(sessionId, transactionReason);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The Boolean flags and the reason are passed unchanged, so a null flag reaches the service as
     * null.
     */
    @Override
    public void applyAsset(Asset asset, Boolean nonConfirm, Boolean cancelOthers, String transactionReason) {
        try {
            certificateDataService.
                    applyAsset(EntityMapper.INSTANCE.mapEntity(asset), nonConfirm, cancelOthers, transactionReason);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void putCertificate(String number, BonusCard card, Boolean forceBindAccount) {
        try {
            certificateDataService.
                    putCertificate(number, EntityMapper.INSTANCE.mapEntity(card), forceBindAccount);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean isServerCorrectMode() {
        try {
            return certificateDataService.isServerCorrectMode();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The status checks call the service directly, without a try block.
     */
    @Override
    public boolean isAccessServer() {
        return certificateDataService.isAccessServer();
    }

    @Override
    public boolean isAuthentication() {
        return certificateDataService.isAuthentication();
    }

    @Override
    public ServerInfo getServerInfo() {
        try {
            return EntityMapper.INSTANCE.mapEntity(certificateDataService.getServerInfo());
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
