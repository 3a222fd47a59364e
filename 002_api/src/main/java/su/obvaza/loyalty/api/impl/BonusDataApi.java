package su.obvaza.loyalty.api.impl;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IBonusDataApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.ServerInfo;
import su.obvaza.loyalty.api.models.cards.GroupCardResponse;
import su.obvaza.loyalty.api.models.cards.bonuses.Account;
import su.obvaza.loyalty.api.models.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.Asset;
import su.obvaza.loyalty.api.models.cards.bonuses.AssetExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCard;
import su.obvaza.loyalty.api.models.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.api.models.cards.bonuses.Pincode;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.bonus.impl.RestBonusServerDataService;

/**
 * Exposes the bonus server data service through IBonusDataApi. API models are converted with
 * EntityMapper before each call, and service results are converted back. Plain strings, flags and
 * Boolean results pass through as given.
 */
@Component
@ExceptionWrap
public class BonusDataApi implements IBonusDataApi {

    @Autowired
    private RestBonusServerDataService restBonusServerDataService;

    @Override
    public BonusCardExtended getBonusCard(String cardNumber) {
        // The catch rethrows the same Throwable object unchanged. Java allows this without a
        // throws clause because the try block throws only unchecked exceptions. Every method below
        // repeats this pattern.
        try {
            // The service's card is converted to the extended API model before it leaves this
            // layer.
            return EntityMapper.INSTANCE.mapEntity(restBonusServerDataService.getBonusCard(cardNumber));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Boolean isContainsBonusCard(String cardNumber) {
        try {
            return restBonusServerDataService.isContainsAccount(cardNumber);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void putBonusCard(String number, BonusCard card, Boolean forceBindAccount) {
        try {
            // The card number travels separately from the mapped card. forceBindAccount is
            // forwarded as given, including null.
            restBonusServerDataService.putBonusCard(number, EntityMapper.INSTANCE.mapEntity(card), forceBindAccount);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void postBonusCard(BonusCard card) {
        try {
            restBonusServerDataService.postBonusCard(EntityMapper.INSTANCE.mapEntity(card));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void postAccount(Account account) {
        try {
            restBonusServerDataService.postAccount(EntityMapper.INSTANCE.mapEntity(account));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Boolean isContainsAccount(String cardNumber) {
        try {
            return restBonusServerDataService.isContainsAccount(cardNumber);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void postPincode(Pincode pincode) {
        try {
            restBonusServerDataService.postPincode(EntityMapper.INSTANCE.mapEntity(pincode));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String getPincodeByCardNumber(String cardNumber) {
        try {
            return restBonusServerDataService.getPincodeByCardNumber(cardNumber);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void deletePincodeByCardNumber(String cardNumber) {
        try {
            restBonusServerDataService.deletePincodeByCardNumber(cardNumber);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void putPincode(Pincode pincode) {
        try {
            restBonusServerDataService.putPincode(EntityMapper.INSTANCE.mapEntity(pincode));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void applyAsset(Asset asset, Boolean nonConfirm, Boolean cancelOthers, String transactionReason) {
        try {
            // Only the asset is mapped. nonConfirm, cancelOthers and transactionReason reach the
            // service as given, including null values.
            restBonusServerDataService.applyAsset(EntityMapper.INSTANCE.mapEntity(asset), nonConfirm, cancelOthers, transactionReason);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void cancelAsset(String sessionId, String transactionReason) {
        try {
            restBonusServerDataService.cancelAsset(sessionId, transactionReason);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<AssetExtended> getAssetTransactions(String sessionId) {
        try {
            // The service's list is converted through mapListAssetExtended, so callers receive API
            // models only.
            return EntityMapper.INSTANCE.mapListAssetExtended(restBonusServerDataService.getAssetTransactions(sessionId));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<AssetExtended> getExtendedAssets(String cardNumber, int pageNumber, int pageSize) {
        try {
            return EntityMapper.INSTANCE.mapListAssetExtended(restBonusServerDataService.getExtendedAssets(cardNumber, pageNumber, pageSize));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<AssetExtended> getExtendedAssetsByDates(String cardNumber, LocalDate fromDate, LocalDate toDate, int pageNumber, int pageSize) {
        try {
            // This layer does no range or paging validation. A fromDate after toDate, or any page
            // values, are forwarded unchecked.
            return EntityMapper.INSTANCE.mapListAssetExtended(restBonusServerDataService.getExtendedAssetsByDates(cardNumber, fromDate, toDate, pageNumber, pageSize));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isAuthorized() {
        try {
            return restBonusServerDataService.isAuthorized();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isServerCorrectMode() {
        try {
            return restBonusServerDataService.isServerCorrectMode();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ServerInfo getServerInfo() {
        try {
            return EntityMapper.INSTANCE.mapEntity(restBonusServerDataService.getServerInfo());
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This method has no try/catch. Because the other methods only rethrow, exceptions leave this
     * one the same way.
     */
    @Override
    public boolean isAccessServer() {
        return restBonusServerDataService.isAccessServer();
    }

    @Override
    public AccountExtended getAccount(String accountNumber, Boolean withCards, Boolean withBalance) {
        try {
            // withCards and withBalance are forwarded as given, null included.
            return EntityMapper.INSTANCE.mapEntity(restBonusServerDataService.getAccount(accountNumber, withCards, withBalance));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<BonusCard> getShortRelatedCards(List<String> cardNumbers) {
        try {
            return EntityMapper.INSTANCE.mapListBonusCards(restBonusServerDataService.getShortRelatedCards(cardNumbers));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean moveCardToAccount(String cardNumber, String accountNumber) {
        try {
            return restBonusServerDataService.moveCardToAccount(cardNumber, accountNumber);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<GroupCardResponse> createOrUpdateBonusCards(List<BonusCard> bonusCards) {
        try {
            // Mapping runs in both directions. The input list goes through mapEntities, and the
            // service's per-card responses come back through mapGroupCardResponse.
            return EntityMapper.INSTANCE.mapGroupCardResponse(restBonusServerDataService.createOrUpdateBonusCards(EntityMapper.INSTANCE.mapEntities(bonusCards)));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isCompatibility() {
        try {
            return restBonusServerDataService.isCompatibility();
        } catch (Throwable e) {
            throw e;
        }
    }
}
