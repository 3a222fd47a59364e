/*
 * Declares the bonus data operations a backend offers: lookups, existence checks and writes for
 * bonus cards, accounts and pincodes, plus a compatibility check and a batch card upsert. It also
 * extends the common interfaces for server accessibility, asset transactions, mode and
 * authorization, so one implementation must serve all of them. Every method declared here may
 * throw CommonLoyaltyException.
 */
package su.obvaza.loyalty.bonus.service;

import java.util.List;

import su.obvaza.loyalty.commoncore.exception.CommonLoyaltyException;
import su.obvaza.loyalty.commoncore.serverinterface.AuthorizationService;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAccessibilityChecker;
import su.obvaza.loyalty.commoncore.serverinterface.IServerAssetTransaction;
import su.obvaza.loyalty.commoncore.serverinterface.IServerMode;
import su.obvaza.loyalty.domain.cards.GroupCardResponse;
import su.obvaza.loyalty.domain.cards.bonuses.Account;
import su.obvaza.loyalty.domain.cards.bonuses.AccountExtended;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCard;
import su.obvaza.loyalty.domain.cards.bonuses.BonusCardExtended;
import su.obvaza.loyalty.domain.cards.bonuses.Pincode;

public interface BonusDataService extends IServerAccessibilityChecker, IServerAssetTransaction, IServerMode, AuthorizationService {
    BonusCardExtended getBonusCard(String cardNumber) throws CommonLoyaltyException;

    /**
     * Returns the Boolean wrapper, unlike isCompatibility, so an implementation may return null,
     * and unboxing the result without a check can throw.
     */
    Boolean isContainsBonusCard(String cardNumber) throws CommonLoyaltyException;

    void putBonusCard(String cardNumber, BonusCard bonusCard, Boolean createOnly) throws CommonLoyaltyException;

    void postBonusCard(BonusCard bonusCard) throws CommonLoyaltyException;

    void postAccount(Account account) throws CommonLoyaltyException;

    AccountExtended getAccount(String accountNumber, Boolean includeNotPin, Boolean includeLimits)
            throws CommonLoyaltyException;

    Boolean isContainsAccount(String accountNumber) throws CommonLoyaltyException;

    void postPincode(Pincode pincodeElement) throws CommonLoyaltyException;

    String getPincodeByCardNumber(String cardNumber) throws CommonLoyaltyException;

    void deletePincodeByCardNumber(String cardNumber) throws CommonLoyaltyException;

    void putPincode(Pincode pincodeElement) throws CommonLoyaltyException;

    boolean isCompatibility() throws CommonLoyaltyException;

    /**
     * Has the same signature as BonusCardClient.createOrUpdateBonusCards, so an implementation can
     * delegate the batch directly to that client.
     */
    List<GroupCardResponse> createOrUpdateBonusCards(List<BonusCard> bonusCards) throws CommonLoyaltyException;
}
