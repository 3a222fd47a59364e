/*
 * Exposes bonus-card, account, pincode, asset-transaction and server-status operations as a Spring
 * component that forwards each call to the injected RestBonusServerDataService. Model arguments
 * are converted through EntityMapper.INSTANCE before the call, and entity or list results are
 * converted back on return. Card numbers, session ids, flags and paging numbers pass through
 * untouched. Every method except isAccessServer carries @SneakyThrows, so checked exceptions from
 * the service reach the caller without being declared. The class keeps no state beyond the
 * injected service, so its methods need no particular call order.
 */
package su.obvaza.loyalty.api.impl;

import java.time.LocalDate;
import java.util.List;

import lombok.SneakyThrows;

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

@Component
@ExceptionWrap
public class BonusDataApi implements IBonusDataApi {

    /**
     * Spring sets this field after construction, so the component must come from the container; a
     * plain new instance would keep null here and throw NullPointerException on the first call.
     */
    @Autowired
    private RestBonusServerDataService restBonusServerDataService;

    @Override
    @SneakyThrows
    public BonusCardExtended getBonusCard(String cardNumber) {
        // The service's card is mapped into the extended API model; this class caches nothing, so
        // each call goes to the service again.
        return EntityMapper.INSTANCE.mapEntity(restBonusServerDataService.getBonusCard(cardNumber));
    }

    @Override
    @SneakyThrows
    public Boolean isContainsBonusCard(String cardNumber) {
        return restBonusServerDataService.isContainsBonusCard(cardNumber);
    }

    @Override
    @SneakyThrows
    public void putBonusCard(String number, BonusCard card, Boolean forceBindAccount) {
        // Only the card model is mapped; the number and forceBindAccount go to the service
        // unchanged, so a null flag reaches it as null rather than false.
        restBonusServerDataService.putBonusCard(number, EntityMapper.INSTANCE.mapEntity(card), forceBindAccount);
    }

    @Override
    @SneakyThrows
    public void postBonusCard(BonusCard card) {
        restBonusServerDataService.postBonusCard(EntityMapper.INSTANCE.mapEntity(card));
    }

    @Override
    @SneakyThrows
    public void postAccount(Account account) {
        restBonusServerDataService.postAccount(EntityMapper.INSTANCE.mapEntity(account));
    }

    @Override
    @SneakyThrows
    public Boolean isContainsAccount(String cardNumber) {
        return restBonusServerDataService.isContainsAccount(cardNumber);
    }

    @Override
    @SneakyThrows
    public void postPincode(Pincode pincode) {
        restBonusServerDataService.postPincode(EntityMapper.INSTANCE.mapEntity(pincode));
    }

    @Override
    @SneakyThrows
    public String getPincodeByCardNumber(String cardNumber) {
        return restBonusServerDataService.getPincodeByCardNumber(cardNumber);
    }

    @Override
    @SneakyThrows
    public void deletePincodeByCardNumber(String cardNumber) {
        restBonusServerDataService.deletePincodeByCardNumber(cardNumber);
    }

    @Override
    @SneakyThrows
    public void putPincode(Pincode pincode) {
        restBonusServerDataService.putPincode(EntityMapper.INSTANCE.mapEntity(pincode));
    }

    @Override
    @SneakyThrows
    public void applyAsset(Asset asset, Boolean nonConfirm, Boolean cancelOthers, String transactionReason) {
        // The asset is mapped, while nonConfirm, cancelOthers and transactionReason are forwarded
        // exactly as given; what they change is decided inside the service.
        restBonusServerDataService.applyAsset(EntityMapper.INSTANCE.mapEntity(asset), nonConfirm, cancelOthers, transactionReason);
    }

    @Override
    @SneakyThrows
    public void cancelAsset(String sessionId, String transactionReason) {
        restBonusServerDataService.cancelAsset(sessionId, transactionReason);
    }

    @Override
    @SneakyThrows
    public List<AssetExtended> getAssetTransactions(String sessionId) {
        // The service's list is converted by mapListAssetExtended, the same mapping used by the
        // two paged queries below.
        return EntityMapper.INSTANCE.mapListAssetExtended(restBonusServerDataService.getAssetTransactions(sessionId));
    }

    @Override
    @SneakyThrows
    public List<AssetExtended> getExtendedAssets(String cardNumber, int pageNumber, int pageSize) {
        // pageNumber and pageSize are not checked here, so zero or negative values reach the
        // service as they are.
        return EntityMapper.INSTANCE.mapListAssetExtended(restBonusServerDataService.getExtendedAssets(cardNumber, pageNumber, pageSize));
    }

    @Override
    @SneakyThrows
    public List<AssetExtended> getExtendedAssetsByDates(String cardNumber, LocalDate fromDate, LocalDate toDate, int pageNumber, int pageSize) {
        // The date bounds are handed over unchanged, null included; no ordering of fromDate and
        // toDate is enforced in this method.
        return EntityMapper.INSTANCE.mapListAssetExtended(restBonusServerDataService.getExtendedAssetsByDates(cardNumber, fromDate, toDate, pageNumber, pageSize));
    }

    @Override
    @SneakyThrows
    public boolean isAuthorized() {
        return restBonusServerDataService.isAuthorized();
    }

    @Override
    @SneakyThrows
    public boolean isServerCorrectMode() {
        return restBonusServerDataService.isServerCorrectMode();
    }

    @Override
    @SneakyThrows
    public ServerInfo getServerInfo() {
        return EntityMapper.INSTANCE.mapEntity(restBonusServerDataService.getServerInfo());
    }

    /**
     * Declares no checked exception, so it needs no @SneakyThrows.
     */
    @Override
    public boolean isAccessServer() {
        return restBonusServerDataService.isAccessServer();
    }

    @Override
    @SneakyThrows
    public AccountExtended getAccount(String accountNumber, Boolean withCards, Boolean withBalance) {
        // Both Boolean flags are forwarded without defaulting, so null is passed on as null.
        return EntityMapper.INSTANCE.mapEntity(restBonusServerDataService.getAccount(accountNumber, withCards, withBalance));
    }

    @Override
    @SneakyThrows
    public List<BonusCard> getShortRelatedCards(List<String> cardNumbers) {
        return EntityMapper.INSTANCE.mapListBonusCards(restBonusServerDataService.getShortRelatedCards(cardNumbers));
    }

    @Override
    @SneakyThrows
    public boolean moveCardToAccount(String cardNumber, String accountNumber) {
        return restBonusServerDataService.moveCardToAccount(cardNumber, accountNumber);
    }

    @Override
    @SneakyThrows
    public List<GroupCardResponse> createOrUpdateBonusCards(List<BonusCard> bonusCards) {
        // Two conversions surround one call: the input list is first mapped with mapEntities, then
        // the service's group responses are mapped back with mapGroupCardResponse.
        return EntityMapper.INSTANCE.mapGroupCardResponse(restBonusServerDataService.createOrUpdateBonusCards(EntityMapper.INSTANCE.mapEntities(bonusCards)));
    }

    @Override
    @SneakyThrows
    public boolean isCompatibility() {
        return restBonusServerDataService.isCompatibility();
    }
}
